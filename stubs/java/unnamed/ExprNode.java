// Stand-in for a date-time format expression node (compile-only).
package unnamed;

public class ExprNode {
}

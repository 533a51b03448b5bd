// Stand-in for an opaque Compose constant (the empty slot marker, arrangements).
package unnamed;

public class Token {
}

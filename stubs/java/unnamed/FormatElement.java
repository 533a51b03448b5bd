// Stand-in for a date-time format element (compile-only).
package unnamed;

public interface FormatElement {
    boolean uses(WeekdayField field);

    boolean references(ExprNode node);
}

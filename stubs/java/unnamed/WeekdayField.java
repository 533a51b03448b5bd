// Stand-in for a date-time day-of-week field (compile-only).
package unnamed;

public class WeekdayField {
}

// Stand-in for Compose's PositionCalculator (compile-only).
package unnamed;

public interface PositionMapper {
    long toLocal(long screenPosition);
}

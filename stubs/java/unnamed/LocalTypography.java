// Stand-in for Material 3's LocalTypography: defaults to the token typography.
package unnamed;

public final class LocalTypography {
    public static final LocalKey local = new LocalKey(new Typography(null, null, null, null, null, null, null, null, null, 32704));

    private LocalTypography() {
    }
}

package unnamed;

/**
 * Thirty text styles: fifteen base roles and an Emphasized counterpart for each. The only
 * constructor gives every Emphasized field the very same instance as its base role.
 */
public final class Typography {
    public final q81 bodyLarge;
    public final q81 bodyMedium;
    public final q81 bodySmall;
    public final q81 displayLarge;
    public final q81 displayMedium;
    public final q81 displaySmall;
    public final q81 headlineLarge;
    public final q81 headlineMedium;
    public final q81 headlineSmall;
    public final q81 labelLarge;
    public final q81 labelMedium;
    public final q81 labelSmall;
    public final q81 titleLarge;
    public final q81 titleMedium;
    public final q81 titleSmall;
    public final q81 displayLargeEmphasized;
    public final q81 displayMediumEmphasized;
    public final q81 displaySmallEmphasized;
    public final q81 headlineLargeEmphasized;
    public final q81 headlineMediumEmphasized;
    public final q81 headlineSmallEmphasized;
    public final q81 titleLargeEmphasized;
    public final q81 titleMediumEmphasized;
    public final q81 titleSmallEmphasized;
    public final q81 bodyLargeEmphasized;
    public final q81 bodyMediumEmphasized;
    public final q81 bodySmallEmphasized;
    public final q81 labelLargeEmphasized;
    public final q81 labelMediumEmphasized;
    public final q81 labelSmallEmphasized;

    /**
     * equals, hashCode and toString walk the thirty fields in the same order; a new field has to
     * be added to all three.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Typography)) {
            return false;
        }
        Typography other = (Typography) obj;
        return c60.h(this.displayLarge, other.displayLarge) && c60.h(this.displayMedium, other.displayMedium) && c60.h(this.displaySmall, other.displaySmall) && c60.h(this.headlineLarge, other.headlineLarge) && c60.h(this.headlineMedium, other.headlineMedium) && c60.h(this.headlineSmall, other.headlineSmall) && c60.h(this.titleLarge, other.titleLarge) && c60.h(this.titleMedium, other.titleMedium) && c60.h(this.titleSmall, other.titleSmall) && c60.h(this.bodyLarge, other.bodyLarge) && c60.h(this.bodyMedium, other.bodyMedium) && c60.h(this.bodySmall, other.bodySmall) && c60.h(this.labelLarge, other.labelLarge) && c60.h(this.labelMedium, other.labelMedium) && c60.h(this.labelSmall, other.labelSmall) && c60.h(this.displayLargeEmphasized, other.displayLargeEmphasized) && c60.h(this.displayMediumEmphasized, other.displayMediumEmphasized) && c60.h(this.displaySmallEmphasized, other.displaySmallEmphasized) && c60.h(this.headlineLargeEmphasized, other.headlineLargeEmphasized) && c60.h(this.headlineMediumEmphasized, other.headlineMediumEmphasized) && c60.h(this.headlineSmallEmphasized, other.headlineSmallEmphasized) && c60.h(this.titleLargeEmphasized, other.titleLargeEmphasized) && c60.h(this.titleMediumEmphasized, other.titleMediumEmphasized) && c60.h(this.titleSmallEmphasized, other.titleSmallEmphasized) && c60.h(this.bodyLargeEmphasized, other.bodyLargeEmphasized) && c60.h(this.bodyMediumEmphasized, other.bodyMediumEmphasized) && c60.h(this.bodySmallEmphasized, other.bodySmallEmphasized) && c60.h(this.labelLargeEmphasized, other.labelLargeEmphasized) && c60.h(this.labelMediumEmphasized, other.labelMediumEmphasized) && c60.h(this.labelSmallEmphasized, other.labelSmallEmphasized);
    }

    public final int hashCode() {
        // displayLarge is dereferenced directly; it always comes from kb1, so it is never the
        // caller's value.
        int result = this.displayLarge.hashCode() * 31;
        result = LayoutIntrinsics.mixHash(this.displayMedium, result, 31);
        result = LayoutIntrinsics.mixHash(this.displaySmall, result, 31);
        result = LayoutIntrinsics.mixHash(this.headlineLarge, result, 31);
        result = LayoutIntrinsics.mixHash(this.headlineMedium, result, 31);
        result = LayoutIntrinsics.mixHash(this.headlineSmall, result, 31);
        result = LayoutIntrinsics.mixHash(this.titleLarge, result, 31);
        result = LayoutIntrinsics.mixHash(this.titleMedium, result, 31);
        result = LayoutIntrinsics.mixHash(this.titleSmall, result, 31);
        result = LayoutIntrinsics.mixHash(this.bodyLarge, result, 31);
        result = LayoutIntrinsics.mixHash(this.bodyMedium, result, 31);
        result = LayoutIntrinsics.mixHash(this.bodySmall, result, 31);
        result = LayoutIntrinsics.mixHash(this.labelLarge, result, 31);
        result = LayoutIntrinsics.mixHash(this.labelMedium, result, 31);
        result = LayoutIntrinsics.mixHash(this.labelSmall, result, 31);
        result = LayoutIntrinsics.mixHash(this.displayLargeEmphasized, result, 31);
        result = LayoutIntrinsics.mixHash(this.displayMediumEmphasized, result, 31);
        result = LayoutIntrinsics.mixHash(this.displaySmallEmphasized, result, 31);
        result = LayoutIntrinsics.mixHash(this.headlineLargeEmphasized, result, 31);
        result = LayoutIntrinsics.mixHash(this.headlineMediumEmphasized, result, 31);
        result = LayoutIntrinsics.mixHash(this.headlineSmallEmphasized, result, 31);
        result = LayoutIntrinsics.mixHash(this.titleLargeEmphasized, result, 31);
        result = LayoutIntrinsics.mixHash(this.titleMediumEmphasized, result, 31);
        result = LayoutIntrinsics.mixHash(this.titleSmallEmphasized, result, 31);
        result = LayoutIntrinsics.mixHash(this.bodyLargeEmphasized, result, 31);
        result = LayoutIntrinsics.mixHash(this.bodyMediumEmphasized, result, 31);
        result = LayoutIntrinsics.mixHash(this.bodySmallEmphasized, result, 31);
        result = LayoutIntrinsics.mixHash(this.labelLargeEmphasized, result, 31);
        result = LayoutIntrinsics.mixHash(this.labelMediumEmphasized, result, 31);
        // labelSmallEmphasized is added directly. It holds the labelSmall argument when bit 16384
        // is clear, so passing null there makes hashCode throw.
        return this.labelSmallEmphasized.hashCode() + result;
    }

    public final String toString() {
        // Lists every field in the same order that equals compares them.
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ", displayLargeEmphasized=" + this.displayLargeEmphasized + ", displayMediumEmphasized=" + this.displayMediumEmphasized + ", displaySmallEmphasized=" + this.displaySmallEmphasized + ", headlineLargeEmphasized=" + this.headlineLargeEmphasized + ", headlineMediumEmphasized=" + this.headlineMediumEmphasized + ", headlineSmallEmphasized=" + this.headlineSmallEmphasized + ", titleLargeEmphasized=" + this.titleLargeEmphasized + ", titleMediumEmphasized=" + this.titleMediumEmphasized + ", titleSmallEmphasized=" + this.titleSmallEmphasized + ", bodyLargeEmphasized=" + this.bodyLargeEmphasized + ", bodyMediumEmphasized=" + this.bodyMediumEmphasized + ", bodySmallEmphasized=" + this.bodySmallEmphasized + ", labelLargeEmphasized=" + this.labelLargeEmphasized + ", labelMediumEmphasized=" + this.labelMediumEmphasized + ", labelSmallEmphasized=" + this.labelSmallEmphasized + ')';
    }

    // Each set bit of defaultsMask replaces the matching argument with its token default; the display and headline styles always use the defaults
    public Typography(q81 titleLarge, q81 titleMedium, q81 titleSmall, q81 bodyLarge, q81 bodyMedium, q81 bodySmall, q81 labelLarge, q81 labelMedium, q81 labelSmall, int defaultsMask) {
        // Display and headline styles are read from kb1 unconditionally; no argument or mask bit
        // can change them.
        q81 display_large = kb1.d;
        q81 display_medium = kb1.e;
        q81 display_small = kb1.f;
        q81 headline_large = kb1.g;
        q81 headline_medium = kb1.h;
        q81 headline_small = kb1.i;
        // Mask bits begin at 64, so bits 1 to 32 have no effect. For example, mask 576 (64 | 512)
        // takes kb1.m and kb1.a for titleLarge and bodyLarge and ignores those two arguments.
        q81 title_large = (defaultsMask & 64) != 0 ? kb1.m : titleLarge;
        q81 title_medium = (defaultsMask & 128) != 0 ? kb1.n : titleMedium;
        q81 title_small = (defaultsMask & 256) != 0 ? kb1.o : titleSmall;
        q81 body_large = (defaultsMask & 512) != 0 ? kb1.a : bodyLarge;
        q81 body_medium = (defaultsMask & 1024) != 0 ? kb1.b : bodyMedium;
        q81 body_small = (defaultsMask & 2048) != 0 ? kb1.c : bodySmall;
        q81 label_large = (defaultsMask & 4096) != 0 ? kb1.j : labelLarge;
        q81 label_medium = (defaultsMask & 8192) != 0 ? kb1.k : labelMedium;
        // This is the same test as the lines above with the condition inverted: a clear bit 16384
        // keeps the argument.
        q81 label_small = (defaultsMask & 16384) == 0 ? labelSmall : kb1.l;
        this.displayLarge = display_large;
        this.displayMedium = display_medium;
        this.displaySmall = display_small;
        this.headlineLarge = headline_large;
        this.headlineMedium = headline_medium;
        this.headlineSmall = headline_small;
        this.titleLarge = title_large;
        this.titleMedium = title_medium;
        this.titleSmall = title_small;
        this.bodyLarge = body_large;
        this.bodyMedium = body_medium;
        this.bodySmall = body_small;
        this.labelLarge = label_large;
        this.labelMedium = label_medium;
        this.labelSmall = label_small;
        // Emphasized fields get the same references as their base roles, so both halves of equals
        // match for any object built here.
        this.displayLargeEmphasized = display_large;
        this.displayMediumEmphasized = display_medium;
        this.displaySmallEmphasized = display_small;
        this.headlineLargeEmphasized = headline_large;
        this.headlineMediumEmphasized = headline_medium;
        this.headlineSmallEmphasized = headline_small;
        this.titleLargeEmphasized = title_large;
        this.titleMediumEmphasized = title_medium;
        this.titleSmallEmphasized = title_small;
        this.bodyLargeEmphasized = body_large;
        this.bodyMediumEmphasized = body_medium;
        this.bodySmallEmphasized = body_small;
        this.labelLargeEmphasized = label_large;
        this.labelMediumEmphasized = label_medium;
        this.labelSmallEmphasized = label_small;
    }
}

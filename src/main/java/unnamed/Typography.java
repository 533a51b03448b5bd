/*
 * Holds a set of text styles in thirty slots: fifteen base slots for display, headline, title,
 * body and label, each in large, medium and small, plus fifteen Emphasized slots. The constructor
 * fills the base slots, taking display and headline from TypographyTokens and the rest from its
 * arguments or from tokens according to mask bits. It then gives each Emphasized slot the same
 * object as its base slot. equals, hashCode and toString each cover all thirty slots, so adding a
 * slot means updating those three together with the constructor.
 */
package unnamed;

import java.util.Objects;

public final class Typography {
    /**
     * The title, body and label slots hold the caller's argument unless the matching mask bit
     * chose the token. The constructor does not check its arguments, so these slots may be null.
     */
    public final TextStyle bodyLarge;
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;
    /**
     * The display and headline slots always hold the TypographyTokens value of the same name.
     */
    public final TextStyle displayLarge;
    public final TextStyle displayMedium;
    public final TextStyle displaySmall;
    public final TextStyle headlineLarge;
    public final TextStyle headlineMedium;
    public final TextStyle headlineSmall;
    public final TextStyle labelLarge;
    public final TextStyle labelMedium;
    public final TextStyle labelSmall;
    public final TextStyle titleLarge;
    public final TextStyle titleMedium;
    public final TextStyle titleSmall;
    /**
     * Each Emphasized slot refers to the same TextStyle object as its base slot, for example
     * titleLargeEmphasized == titleLarge in every instance the constructor builds.
     */
    public final TextStyle displayLargeEmphasized;
    public final TextStyle displayMediumEmphasized;
    public final TextStyle displaySmallEmphasized;
    public final TextStyle headlineLargeEmphasized;
    public final TextStyle headlineMediumEmphasized;
    public final TextStyle headlineSmallEmphasized;
    public final TextStyle titleLargeEmphasized;
    public final TextStyle titleMediumEmphasized;
    public final TextStyle titleSmallEmphasized;
    public final TextStyle bodyLargeEmphasized;
    public final TextStyle bodyMediumEmphasized;
    public final TextStyle bodySmallEmphasized;
    public final TextStyle labelLargeEmphasized;
    public final TextStyle labelMediumEmphasized;
    public final TextStyle labelSmallEmphasized;

    /**
     * Compares field by field with Objects.equals, which treats two nulls as equal, and stops at
     * the first slot that differs, checking base slots before Emphasized ones.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            // The same instance returns at once, before any field is read.
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof Typography)) {
            return false;
        }
        Typography other = (Typography) obj;
        // Each Emphasized slot equals its base slot in constructed instances, so once the base
        // half of this chain passes, the Emphasized half cannot change the result.
        return Objects.equals(this.displayLarge, other.displayLarge) && Objects.equals(this.displayMedium, other.displayMedium) && Objects.equals(this.displaySmall, other.displaySmall) && Objects.equals(this.headlineLarge, other.headlineLarge) && Objects.equals(this.headlineMedium, other.headlineMedium) && Objects.equals(this.headlineSmall, other.headlineSmall) && Objects.equals(this.titleLarge, other.titleLarge) && Objects.equals(this.titleMedium, other.titleMedium) && Objects.equals(this.titleSmall, other.titleSmall) && Objects.equals(this.bodyLarge, other.bodyLarge) && Objects.equals(this.bodyMedium, other.bodyMedium) && Objects.equals(this.bodySmall, other.bodySmall) && Objects.equals(this.labelLarge, other.labelLarge) && Objects.equals(this.labelMedium, other.labelMedium) && Objects.equals(this.labelSmall, other.labelSmall) && Objects.equals(this.displayLargeEmphasized, other.displayLargeEmphasized) && Objects.equals(this.displayMediumEmphasized, other.displayMediumEmphasized) && Objects.equals(this.displaySmallEmphasized, other.displaySmallEmphasized) && Objects.equals(this.headlineLargeEmphasized, other.headlineLargeEmphasized) && Objects.equals(this.headlineMediumEmphasized, other.headlineMediumEmphasized) && Objects.equals(this.headlineSmallEmphasized, other.headlineSmallEmphasized) && Objects.equals(this.titleLargeEmphasized, other.titleLargeEmphasized) && Objects.equals(this.titleMediumEmphasized, other.titleMediumEmphasized) && Objects.equals(this.titleSmallEmphasized, other.titleSmallEmphasized) && Objects.equals(this.bodyLargeEmphasized, other.bodyLargeEmphasized) && Objects.equals(this.bodyMediumEmphasized, other.bodyMediumEmphasized) && Objects.equals(this.bodySmallEmphasized, other.bodySmallEmphasized) && Objects.equals(this.labelLargeEmphasized, other.labelLargeEmphasized) && Objects.equals(this.labelMediumEmphasized, other.labelMediumEmphasized) && Objects.equals(this.labelSmallEmphasized, other.labelSmallEmphasized);
    }

    /**
     * Starts from displayLarge's hash times 31, then folds every further slot in the same order as
     * equals through LayoutIntrinsics.mixHash, with 31 as the third argument. Every slot compared
     * in equals is folded here, which keeps equal values hashing equally.
     */
    public final int hashCode() {
        // displayLarge is dereferenced directly; it always comes from TypographyTokens, so it is never the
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
        // The last slot is added directly rather than through mixHash. labelSmallEmphasized is
        // labelSmall, which comes from the caller unless mask bit 16384 is set, so a null
        // labelSmall passed without that bit makes hashCode throw NullPointerException.
        return this.labelSmallEmphasized.hashCode() + result;
    }

    /**
     * Lists all thirty slots by name, in the same order as equals.
     */
    public final String toString() {
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ", displayLargeEmphasized=" + this.displayLargeEmphasized + ", displayMediumEmphasized=" + this.displayMediumEmphasized + ", displaySmallEmphasized=" + this.displaySmallEmphasized + ", headlineLargeEmphasized=" + this.headlineLargeEmphasized + ", headlineMediumEmphasized=" + this.headlineMediumEmphasized + ", headlineSmallEmphasized=" + this.headlineSmallEmphasized + ", titleLargeEmphasized=" + this.titleLargeEmphasized + ", titleMediumEmphasized=" + this.titleMediumEmphasized + ", titleSmallEmphasized=" + this.titleSmallEmphasized + ", bodyLargeEmphasized=" + this.bodyLargeEmphasized + ", bodyMediumEmphasized=" + this.bodyMediumEmphasized + ", bodySmallEmphasized=" + this.bodySmallEmphasized + ", labelLargeEmphasized=" + this.labelLargeEmphasized + ", labelMediumEmphasized=" + this.labelMediumEmphasized + ", labelSmallEmphasized=" + this.labelSmallEmphasized + ')';
    }

    // Each set bit of defaultsMask replaces the matching argument with its token default; the display and headline styles always use the defaults
    public Typography(TextStyle titleLarge, TextStyle titleMedium, TextStyle titleSmall, TextStyle bodyLarge, TextStyle bodyMedium, TextStyle bodySmall, TextStyle labelLarge, TextStyle labelMedium, TextStyle labelSmall, int defaultsMask) {
        // Display and headline styles are read from TypographyTokens unconditionally; no argument or mask bit
        // can change them.
        TextStyle displayLargeStyle = TypographyTokens.displayLarge;
        TextStyle displayMediumStyle = TypographyTokens.displayMedium;
        TextStyle displaySmallStyle = TypographyTokens.displaySmall;
        TextStyle headlineLargeStyle = TypographyTokens.headlineLarge;
        TextStyle headlineMediumStyle = TypographyTokens.headlineMedium;
        TextStyle headlineSmallStyle = TypographyTokens.headlineSmall;
        // Mask bits begin at 64, so bits 1 to 32 have no effect. For example, mask 576 (64 | 512)
        // takes TypographyTokens.titleLarge and TypographyTokens.bodyLarge for titleLarge and bodyLarge and ignores those two arguments.
        TextStyle titleLargeStyle = (defaultsMask & 64) != 0 ? TypographyTokens.titleLarge : titleLarge;
        // The nine title, body and label slots use mask bits 64, 128, 256, 512, 1024, 2048, 4096,
        // 8192 and 16384, in parameter order. Mask 0 keeps all nine arguments, while mask 32704,
        // the sum of those bits, ignores all nine and uses only tokens.
        TextStyle titleMediumStyle = (defaultsMask & 128) != 0 ? TypographyTokens.titleMedium : titleMedium;
        TextStyle titleSmallStyle = (defaultsMask & 256) != 0 ? TypographyTokens.titleSmall : titleSmall;
        TextStyle bodyLargeStyle = (defaultsMask & 512) != 0 ? TypographyTokens.bodyLarge : bodyLarge;
        TextStyle bodyMediumStyle = (defaultsMask & 1024) != 0 ? TypographyTokens.bodyMedium : bodyMedium;
        TextStyle bodySmallStyle = (defaultsMask & 2048) != 0 ? TypographyTokens.bodySmall : bodySmall;
        TextStyle labelLargeStyle = (defaultsMask & 4096) != 0 ? TypographyTokens.labelLarge : labelLarge;
        TextStyle labelMediumStyle = (defaultsMask & 8192) != 0 ? TypographyTokens.labelMedium : labelMedium;
        // Written with == 0 and swapped branches, but the effect matches the others: a set bit
        // 16384 picks TypographyTokens.labelSmall.
        TextStyle labelSmallStyle = (defaultsMask & 16384) == 0 ? labelSmall : TypographyTokens.labelSmall;
        // Bits above 16384 are never tested, so any mask with all nine bits set, such as -1,
        // behaves the same as 32704.
        this.displayLarge = displayLargeStyle;
        this.displayMedium = displayMediumStyle;
        this.displaySmall = displaySmallStyle;
        this.headlineLarge = headlineLargeStyle;
        this.headlineMedium = headlineMediumStyle;
        this.headlineSmall = headlineSmallStyle;
        this.titleLarge = titleLargeStyle;
        this.titleMedium = titleMediumStyle;
        this.titleSmall = titleSmallStyle;
        this.bodyLarge = bodyLargeStyle;
        this.bodyMedium = bodyMediumStyle;
        this.bodySmall = bodySmallStyle;
        this.labelLarge = labelLargeStyle;
        this.labelMedium = labelMediumStyle;
        this.labelSmall = labelSmallStyle;
        // The Emphasized slots reuse the base locals instead of separate arguments or tokens, so
        // changing a base choice above also changes its Emphasized twin.
        this.displayLargeEmphasized = displayLargeStyle;
        this.displayMediumEmphasized = displayMediumStyle;
        this.displaySmallEmphasized = displaySmallStyle;
        this.headlineLargeEmphasized = headlineLargeStyle;
        this.headlineMediumEmphasized = headlineMediumStyle;
        this.headlineSmallEmphasized = headlineSmallStyle;
        this.titleLargeEmphasized = titleLargeStyle;
        this.titleMediumEmphasized = titleMediumStyle;
        this.titleSmallEmphasized = titleSmallStyle;
        this.bodyLargeEmphasized = bodyLargeStyle;
        this.bodyMediumEmphasized = bodyMediumStyle;
        this.bodySmallEmphasized = bodySmallStyle;
        this.labelLargeEmphasized = labelLargeStyle;
        this.labelMediumEmphasized = labelMediumStyle;
        this.labelSmallEmphasized = labelSmallStyle;
    }
}

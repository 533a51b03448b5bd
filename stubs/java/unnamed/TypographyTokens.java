// Stand-in for Material 3's typography tokens: the default text styles.
package unnamed;

/**
 * Each style here is built from two numbers only, while Material 3's typography tokens also set a
 * font family, line height and letter spacing.
 */
public final class TypographyTokens {
    public static final TextStyle bodyLarge = new TextStyle(16f, 400);
    public static final TextStyle bodyMedium = new TextStyle(14f, 400);
    public static final TextStyle bodySmall = new TextStyle(12f, 400);
    public static final TextStyle displayLarge = new TextStyle(57f, 400);
    public static final TextStyle displayMedium = new TextStyle(45f, 400);
    public static final TextStyle displaySmall = new TextStyle(36f, 400);
    public static final TextStyle headlineLarge = new TextStyle(32f, 400);
    public static final TextStyle headlineMedium = new TextStyle(28f, 400);
    public static final TextStyle headlineSmall = new TextStyle(24f, 400);
    public static final TextStyle labelLarge = new TextStyle(14f, 500);
    public static final TextStyle labelMedium = new TextStyle(12f, 500);
    public static final TextStyle labelSmall = new TextStyle(11f, 500);
    public static final TextStyle titleLarge = new TextStyle(22f, 400);
    public static final TextStyle titleMedium = new TextStyle(16f, 500);
    public static final TextStyle titleSmall = new TextStyle(14f, 500);
}

// Stand-in for Compose's stringResource and Kotlin's text helpers.
package unnamed;

import android.content.res.Resources;

public final class Strings {
    private Strings() {
    }

    public static String stringResource(int resId, Composer composer) {
        try {
            return composer.context.getString(resId);
        } catch (Resources.NotFoundException e) {
            return "#" + Integer.toHexString(resId);
        }
    }

    public static String formattedStringResource(int resId, Object[] args, Composer composer) {
        try {
            return composer.context.getString(resId, args);
        } catch (Resources.NotFoundException e) {
            return "#" + Integer.toHexString(resId);
        }
    }

    static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }

    public static boolean isBlank(String text) {
        return text == null || trim(text).length() == 0;
    }

    public static boolean sameText(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        for (int i = Math.max(startIndex, 0); i < text.length(); i++) {
            char c = text.charAt(i);
            for (char x : chars) {
                if (c == x || ignoreCase && Character.toLowerCase(c) == Character.toLowerCase(x)) {
                    return i;
                }
            }
        }
        return -1;
    }
}

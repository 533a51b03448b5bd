/*
 * Maps a double through one of six transfer curves chosen by a byte type code, and returns the
 * input unchanged for any other code. The other interface methods do nothing or pass their input
 * through. Each static helper throws an exception built from its arguments, so none of them
 * returns normally.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;

public final class ColorTransferConverter implements DoubleFunction, Cancellable, BooleanCheck, Easing {
    public final byte type;

    public ColorTransferConverter(byte type) {
        this.type = type;
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Appends the value after the message with no separator, so (5, "bad: ") throws with the text
     * "bad: 5".
     */
    public static void throwIllegalArgumentWithValue(Object value, String message) {
        throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Joins message, index and value with no separators, so ("at ", 2, "x") gives the text "at
     * 2x".
     */
    public static void throwIllegalArgumentWithIndex(String message, int index, Object value) {
        throw new IllegalArgumentException(new StringBuilder(message).append(index).append(value).toString());
    }

    public static void throwIllegalArgumentWithPair(String message, Object first, Object second) {
        throw new IllegalArgumentException(new StringBuilder(message).append(first).append(second).toString());
    }

    public static void throwWrapped(String message, Object value, Throwable cause) {
        throw new RuntimeException(new StringBuilder(message).append(value).toString(), cause);
    }

    public static void abort() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwIllegalStateWithValue(Object value, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(value).toString());
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwIllegalStateFor(Object value, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(value).toString());
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    @Override
    public double invoke(double x) {
        double magnitude;
        double result;
        switch (this.type) {
            case 3:
                // Both power cases work on the magnitude and restore the sign with copySign, so
                // for example invoke(-0.5) equals -invoke(0.5).
                magnitude = x < 0.0d ? -x : x;
                // Input 1.0 takes the power branch and gives (1 - 0.05213270142180095) /
                // 0.9478672985781991 = 1.0, while 0 takes the linear branch and gives 0.
                result = Math.copySign(magnitude >= 0.0031308049535603718d ? (Math.pow(magnitude, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d : magnitude / 0.07739938080495357d, x);
                break;
            // Codes 3 and 4 are inverses: 0.4166666666666667 is 1/2.4, so raising
            // (0.9478672985781991 * y + 0.05213270142180095) to 2.4 undoes case 3's power branch,
            // and the linear branches divide and multiply by the same 0.07739938080495357.
            case 4:
                magnitude = x < 0.0d ? -x : x;
                // The thresholds correspond: 0.0031308049535603718 / 0.07739938080495357 is about
                // 0.04045, so both codes switch branches at matching points.
                result = Math.copySign(magnitude >= 0.04045d ? Math.pow(0.9478672985781991d * magnitude + 0.05213270142180095d, 2.4d) : magnitude * 0.07739938080495357d, x);
                break;
            case 5:
                // Codes 5 to 8 delegate to TransferFunctions with the parameter set named in each
                // call and add no sign handling of their own.
                result = TransferFunctions.transferHlgOetf(TransferFunctions.Bt2020HlgTransferParameters, x);
                break;
            case 6:
                result = TransferFunctions.transferHlgEotf(TransferFunctions.Bt2020HlgTransferParameters, x);
                break;
            case 7:
                result = TransferFunctions.transferSt2048Oetf(TransferFunctions.Bt2020PqTransferParameters, x);
                break;
            case 8:
                result = TransferFunctions.transferSt2048Eotf(TransferFunctions.Bt2020PqTransferParameters, x);
                break;
            // Any code outside 3 to 8, including 0, returns x as is.
            default:
                return x;
        }
        return result;
    }

    /**
     * cancel, a and transform are pass-throughs: they do nothing, return false, and return the
     * fraction unchanged.
     */
    @Override
    public void cancel() {
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public float transform(float fraction) {
        return fraction;
    }
}

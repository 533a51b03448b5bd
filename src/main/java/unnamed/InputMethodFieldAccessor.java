/*
 * Reads and writes fields of an InputMethodManager through three reflected Field objects given to
 * the constructor: the lock object and the served view are read, and the next served view can be
 * set to null. Access failures come back as a false or null result instead of propagating.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public final class InputMethodFieldAccessor extends InputMethodAccessor {
    public final Field lockField;
    public final Field servedViewField;
    public final Field nextServedViewField;

    public InputMethodFieldAccessor(Field lockField, Field servedViewField, Field nextServedViewField) {
        this.lockField = lockField;
        this.servedViewField = servedViewField;
        this.nextServedViewField = nextServedViewField;
    }

    @Override
    public final boolean clearNextServedView(InputMethodManager imm) {
        try {
            this.nextServedViewField.set(imm, null);
            return true;
        } catch (IllegalAccessException e) {
            return false;
        }
    }

    @Override
    public final Object getLock(InputMethodManager imm) {
        try {
            return this.lockField.get(imm);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    @Override
    public final View getServedView(InputMethodManager imm) {
        try {
            // A stored value that is not a View also yields null, through the ClassCastException
            // handler.
            return (View) this.servedViewField.get(imm);
        } catch (IllegalAccessException e) {
            return null;
        } catch (ClassCastException e) {
            return null;
        }
    }
}

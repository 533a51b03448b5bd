// Stand-in for sun.misc.Unsafe (absent from android-all), over reflection: an offset indexes a field registry.
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;

public final class UnsafeAccess {
    public static final UnsafeAccess UNSAFE = new UnsafeAccess();
    private final ArrayList<Field> fields = new ArrayList<>();

    /**
     * Unlike Unsafe, the returned offset is an index into this registry rather than a memory
     * offset, and each call adds a new entry even for a field already registered.
     */
    public synchronized long objectFieldOffset(Field f) {
        f.setAccessible(true);
        fields.add(f);
        return fields.size() - 1;
    }

    private synchronized Field field(long offset) {
        return fields.get((int) offset);
    }

    public int getIntVolatile(Object target, long offset) {
        try {
            return field(offset).getInt(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public Object getObjectVolatile(Object target, long offset) {
        try {
            return field(offset).get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}

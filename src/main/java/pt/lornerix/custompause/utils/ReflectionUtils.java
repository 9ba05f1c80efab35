/*
 * Looks up declared methods and fields by name through reflection and makes them accessible. A
 * static int table, filled once in the class initializer before any lookup, supplies the parameter
 * array length, the slot index and the accessibility flag.
 */
package pt.lornerix.custompause.utils;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectionUtils {

    private static int[] reflectionConstants;

    static {
        initReflectionConstants();
    }

    public static Method getDeclaredMethod(Class<?> clazz, String methodName) {
        try {
            // the looked-up method takes a single InputStream parameter
            Class[] parameterTypes = new Class[reflectionConstants[0]];
            parameterTypes[reflectionConstants[1]] = InputStream.class;
            Method method = clazz.getDeclaredMethod(methodName, parameterTypes);
            // reflectionConstants[0] is " ".length(), which is 1, so setAccessible always receives
            // true. Any lookup or access failure is printed and turned into a null return.
            method.setAccessible(reflectionConstants[0] != 0);
            return method;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void initReflectionConstants() {
        reflectionConstants = new int[2];
        reflectionConstants[0] = " ".length();
        reflectionConstants[1] = (0xA9 ^ 0xA6 ^ (0x9A ^ 0xA1)) & (40 + 93 - 33 + 65 ^ 87 + 64 - 16 + 10 ^ -" ".length());
    }

    /**
     * Unlike the method lookup, a missing field is not caught here: NoSuchFieldException reaches
     * the caller, and the empty finally block changes nothing.
     */
    public static Field getDeclaredField(Class<?> clazz, String fieldName) throws NoSuchFieldException {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(reflectionConstants[0] != 0);
            return field;
        } finally {
        }
    }
}

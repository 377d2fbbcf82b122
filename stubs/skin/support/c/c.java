/*
 * No setter exists, so b() always returns the initial name.
 */
package skin.support.c;

/**
 * Stand-in for the skin-support library's skin preference (not served by any registry): keeps the
 * name of the current skin file, "" for the built-in skin. a() is the instance, b() the name.
 */
public class c {

    private static final c INSTANCE = new c();

    private String skinName = "";

    public static c a() {
        return INSTANCE;
    }

    public String b() {
        return skinName;
    }
}

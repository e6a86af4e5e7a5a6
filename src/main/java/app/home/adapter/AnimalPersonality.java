/*
 * Immutable value for one selectable animal personality: avatar drawable resource, display name,
 * description and lookup key.
 */
package app.home.adapter;

public final class AnimalPersonality {

    public final int avatarRes;

    public final String name;

    public final String desc;

    public final String key;

    public AnimalPersonality(int avatarRes, String name, String desc, String key) {
        this.avatarRes = avatarRes;
        this.name = name;
        this.desc = desc;
        this.key = key;
    }
}

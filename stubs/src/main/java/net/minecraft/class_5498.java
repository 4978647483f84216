// Stand-in for Minecraft 1.21.1's Perspective (class_5498).
package net.minecraft;

/**
 * Only FIRST_PERSON counts as first-person.
 */
public enum class_5498 {
    FIRST_PERSON(true),
    THIRD_PERSON_BACK(false),
    THIRD_PERSON_FRONT(false);

    private final boolean firstPerson;

    class_5498(boolean firstPerson) { this.firstPerson = firstPerson; }

    public boolean method_31034() { return firstPerson; }
}

/*
 * Defines the three user roles with their codes and turns a stored code back into a role. Both
 * fromCode and from forward to the nested Companion's case-insensitive scan. Unlike the other
 * enums here, a role carries no label.
 */
package com.garritec.app.domain.model;

import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.text.StringsKt;

import support.EnumEntriesFactory;

/**
 * <p>
 *    角色。
 * </p>
 */
public enum Role {

    PARENT("PARENT", "家长"),
    CHILD("CHILD", "孩子"),
    ADMIN("ADMIN", "管理员");

    private final String code;
    private final String label;

    Role(String code, String label) {
        this.code = code;
        this.label = label;
    }

    public static EnumEntries<Role> getEntries() {
        return $ENTRIES;
    }
    public final String getCode() {
        return this.code;
    }

    static {
        Role[] $values = Role.values();
        // Builds the entries list that getEntries returns, before Companion is created on the next
        // line.
        $ENTRIES = EnumEntriesFactory.entriesOf($values);
        Companion = new Companion(null);
    }

    private static final EnumEntries<Role> $ENTRIES;
    public static final Role.Companion Companion;

    /** For Kotlin callers, which do not see a Java companion. */
    public static Role fromCode(String code) {
        return Companion.fromCode(code);
    }

    /** fromCode under the name the settings store uses. */
    public static Role from(String code) {
        // Same result as fromCode, including the PARENT fallback.
        return Companion.fromCode(code);
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Case-insensitive scan in declaration order, so "child" gives CHILD. A null or unknown
         * code such as "GUEST" gives PARENT.
         */
        public final Role fromCode(String code) {
            Iterable entries = Role.getEntries();
            Role role = null;
            for (Object element : entries) {
                Role it = (Role) element;
                if (StringsKt.equals(it.getCode(), code, true)) {
                    role = it;
                    break;
                }
            }
            Role found = (Role) role;
            // Because of this fallback, an unrecognised code becomes PARENT, and callers cannot
            // tell it from a real parent role by the result alone.
            return found == null ? PARENT : found;
        }
    }
}

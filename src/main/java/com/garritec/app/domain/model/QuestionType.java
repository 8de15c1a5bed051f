/*
 * Maps the three question kinds to a code and a display label, and turns a stored code back into a
 * kind. The conversion runs through the nested Companion's scan, and the static fromCode forwards
 * to that scan.
 */
package com.garritec.app.domain.model;

import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.text.StringsKt;

import support.EnumEntriesFactory;

/**
 * <p>
 *    题目类型。
 * </p>
 */
public enum QuestionType {

    SINGLE("SINGLE", "单选题"),
    MULTIPLE("MULTIPLE", "多选题"),
    JUDGE("JUDGE", "判断题");

    private final String code;
    private final String label;

    QuestionType(String code, String label) {
        this.code = code;
        this.label = label;
    }

    public static EnumEntries<QuestionType> getEntries() {
        return $ENTRIES;
    }
    public final String getCode() {
        return this.code;
    }
    public final String getLabel() {
        return this.label;
    }

    static {
        QuestionType[] $values = QuestionType.values();
        // Builds the entries list that getEntries returns, before Companion is created on the next
        // line.
        $ENTRIES = EnumEntriesFactory.entriesOf($values);
        Companion = new Companion(null);
    }

    private static final EnumEntries<QuestionType> $ENTRIES;
    public static final QuestionType.Companion Companion;

    /** For Kotlin callers, which do not see a Java companion. */
    public static QuestionType fromCode(String code) {
        return Companion.fromCode(code);
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Case-insensitive scan in declaration order. A null or unknown code yields SINGLE, so
         * "judge" gives JUDGE and "ESSAY" gives SINGLE.
         */
        public final QuestionType fromCode(String code) {
            Iterable entries = QuestionType.getEntries();
            QuestionType questionType = null;
            for (Object element : entries) {
                QuestionType it = (QuestionType) element;
                if (StringsKt.equals(it.getCode(), code, true)) {
                    questionType = it;
                    break;
                }
            }
            QuestionType found = (QuestionType) questionType;
            // Because of this fallback, a caller cannot tell an unrecognised code from a real
            // single-choice type by the result alone.
            return found == null ? SINGLE : found;
        }
    }
}

/*
 * Lists the nine school grades, each with a code that matches its constant name, a display label
 * and a stage, and turns stored codes back into grades. Lookups go through the nested Companion,
 * which scans the entries in declaration order, and the static fromCode only forwards to it.
 * Static blocks run in textual order, so $ENTRIES and Companion exist before DEFAULT and STAGES
 * are assigned at the end.
 */
package com.garritec.app.domain.model;

import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import support.EnumEntriesFactory;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * <p>
 *    年级。
 * </p>
 */
public enum Grade {

    PRIMARY_1("PRIMARY_1", "小学一年级", "小学"),
    PRIMARY_2("PRIMARY_2", "小学二年级", "小学"),
    PRIMARY_3("PRIMARY_3", "小学三年级", "小学"),
    PRIMARY_4("PRIMARY_4", "小学四年级", "小学"),
    PRIMARY_5("PRIMARY_5", "小学五年级", "小学"),
    PRIMARY_6("PRIMARY_6", "小学六年级", "小学"),
    JUNIOR_1("JUNIOR_1", "初中一年级", "初中"),
    JUNIOR_2("JUNIOR_2", "初中二年级", "初中"),
    JUNIOR_3("JUNIOR_3", "初中三年级", "初中");

    private final String code;
    private final String label;
    private final String stage;

    Grade(String code, String label, String stage) {
        this.code = code;
        this.label = label;
        this.stage = stage;
    }

    public static EnumEntries<Grade> getEntries() {
        return $ENTRIES;
    }
    public final String getCode() {
        return this.code;
    }
    public final String getLabel() {
        return this.label;
    }
    public final String getStage() {
        return this.stage;
    }

    static {
        // values() returns a fresh array each call; it is turned here into the entries list that
        // getEntries returns.
        Grade[] $values = Grade.values();
        $ENTRIES = EnumEntriesFactory.entriesOf($values);
        Companion = new Companion(null);
    }

    private static final EnumEntries<Grade> $ENTRIES;
    public static final Grade.Companion Companion;

    /** For Kotlin callers, which do not see a Java companion. */
    public static Grade fromCode(String code) {
        // Gives the same result as Companion.fromCode, including the fallback to DEFAULT.
        return Companion.fromCode(code);
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Case-insensitive linear scan that returns the first match. A null or unknown code falls
         * back to DEFAULT. Example: "junior_2" gives JUNIOR_2, and "SENIOR_1" gives PRIMARY_3.
         */
        public final Grade fromCode(String code) {
            Iterable entries = Grade.getEntries();
            Grade grade = null;
            for (Object element : entries) {
                Grade it = (Grade) element;
                if (StringsKt.equals(it.getCode(), code, true)) {
                    grade = it;
                    break;
                }
            }
            Grade found = (Grade) grade;
            return found == null ? getDEFAULT() : found;
        }
        public final Grade getDEFAULT() {
            return Grade.DEFAULT;
        }
        public final List<String> getSTAGES() {
            return Grade.STAGES;
        }

        /**
         * <p>
         *     获取某一学段的所有年级。
         * </p>
         * @param stage 小学/初中
         */
        public final List<Grade> byStage(String stage) {
            // The stage match is exact and case-sensitive, and an unknown stage yields an empty
            // list. Each call builds a new list in declaration order, so "初中" gives JUNIOR_1,
            // JUNIOR_2 and JUNIOR_3.
            Intrinsics.checkNotNullParameter(stage, "stage");
            Iterable entries = Grade.getEntries();
            List matching = new ArrayList();
            for (Object element : entries) {
                Grade it = (Grade) element;
                if (Intrinsics.areEqual(it.getStage(), stage)) {
                    matching.add(element);
                }
            }
            return (List)matching;
        }

    }

    public static final Grade DEFAULT;
    private static final List<String> STAGES;

    static {
        // Assigned in the last static block, after Companion is built; getDEFAULT and getSTAGES
        // simply return these two fields.
        DEFAULT = PRIMARY_3;
        STAGES = CollectionsKt.listOf("小学", "初中");
    }

}

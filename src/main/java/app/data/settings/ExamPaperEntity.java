/*
 * Immutable row of exam_paper_cache: one cached paper with its grade, scoring values, JSON payload
 * and the time it was cached. Equality covers all six fields. CachedPaperTask builds it from a
 * cursor row, and insert hands it to the InsertAdapter.
 */
package app.data.settings;

import kotlin.jvm.internal.Intrinsics;

public final class ExamPaperEntity {
    public final long cachedAt;
    public final String grade;
    public final int minSecondsPerQuestion;
    public final long paperId;
    public final String payloadJson;
    public final int totalScore;

    /**
     * grade and payloadJson are rejected if null, which lets equals and hashCode use them without
     * null checks.
     */
    public ExamPaperEntity(long paperId, String grade, int totalScore, int minSecondsPerQuestion, String payloadJson, long cachedAt) {
        Intrinsics.checkNotNullParameter(grade, "grade");
        Intrinsics.checkNotNullParameter(payloadJson, "payloadJson");
        this.paperId = paperId;
        this.grade = grade;
        this.totalScore = totalScore;
        this.minSecondsPerQuestion = minSecondsPerQuestion;
        this.payloadJson = payloadJson;
        this.cachedAt = cachedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExamPaperEntity)) {
            return false;
        }
        ExamPaperEntity examPaperEntity = (ExamPaperEntity) other;
        return this.paperId == examPaperEntity.paperId && Intrinsics.areEqual(this.grade, examPaperEntity.grade) && this.totalScore == examPaperEntity.totalScore && this.minSecondsPerQuestion == examPaperEntity.minSecondsPerQuestion && Intrinsics.areEqual(this.payloadJson, examPaperEntity.payloadJson) && this.cachedAt == examPaperEntity.cachedAt;
    }

    @Override
    public final int hashCode() {
        // Folds the six fields in the same order as equals, using the usual factor of 31, so
        // entities that are equal under equals always hash alike.
        return (((((((((Long.hashCode(this.paperId) * 31) + this.grade.hashCode()) * 31) + Integer.hashCode(this.totalScore)) * 31) + Integer.hashCode(this.minSecondsPerQuestion)) * 31) + this.payloadJson.hashCode()) * 31) + Long.hashCode(this.cachedAt);
    }

    @Override
    public final String toString() {
        return "ExamPaperEntity(paperId=" + this.paperId + ", grade=" + this.grade + ", totalScore=" + this.totalScore + ", minSecondsPerQuestion=" + this.minSecondsPerQuestion + ", payloadJson=" + this.payloadJson + ", cachedAt=" + this.cachedAt + ")";
    }
}

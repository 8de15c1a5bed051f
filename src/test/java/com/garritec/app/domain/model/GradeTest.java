/*
 * Checks Grade's companion and fromCode. STAGES lists the two stages in order, and byStage returns
 * a stage's grades in order: six for the first stage, three for the second, and none for a stage
 * that is not listed.
 */
package com.garritec.app.domain.model;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class GradeTest {
    @Test
    public void stagesListTheirGradesInOrder() {
        assertEquals(Arrays.asList("小学", "初中"), Grade.Companion.getSTAGES());
        assertEquals(6, Grade.Companion.byStage("小学").size());
        assertEquals(Arrays.asList(Grade.JUNIOR_1, Grade.JUNIOR_2, Grade.JUNIOR_3), Grade.Companion.byStage("初中"));
        assertEquals(Collections.emptyList(), Grade.Companion.byStage("高中"));
    }

    @Test
    public void codesMatchIgnoringCaseAndUnknownFallsBackToDefault() {
        assertEquals(Grade.JUNIOR_2, Grade.fromCode("junior_2"));
        // An unlisted code falls back to PRIMARY_3, and so does null.
        assertEquals(Grade.PRIMARY_3, Grade.fromCode("SENIOR_1"));
        assertEquals(Grade.PRIMARY_3, Grade.fromCode(null));
    }
}

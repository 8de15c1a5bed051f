/*
 * Builds an array indexed by QuestionType ordinal once, at class load: SINGLE maps to 1, MULTIPLE
 * to 2 and JUDGE to 3, and any other constant stays 0. A constant that is absent at run time is
 * skipped by catching NoSuchFieldError.
 */
package app.util;

import com.garritec.app.domain.model.QuestionType;

/**
 * Switch case indices for {@link QuestionType} constants.
 */
public abstract class QuestionTypeMapping {
   public static final int[] $SwitchMap$com$garritec$app$domain$model$QuestionType;

   static {
      int[] mapping = new int[QuestionType.values().length];
      try {
         mapping[QuestionType.SINGLE.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         mapping[QuestionType.MULTIPLE.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         mapping[QuestionType.JUDGE.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }

      $SwitchMap$com$garritec$app$domain$model$QuestionType = mapping;
   }
}

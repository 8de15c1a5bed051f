// Stand-in for the app's backend, for tests and local runs: the JSON shapes it reads and writes.
// Record component names are the JSON keys, exactly the app's DTO property names.
package stubserver;

import java.util.List;

final class Dto {
    private Dto() {}

    record Envelope(int code, String message, Object data) {}

    /** Body of auth/register and auth/login (login has no nickname). */
    record Credentials(String phone, String password, String nickname) {}

    record RegisterResponse(long userId, String phone, String token) {}

    record LoginResponse(long userId, String phone, String role, String nickname, String token, long expiresIn) {}

    record ChildSettingsVO(String grade, int sessionLimitMinutes, String availableStartTime,
            String availableEndTime, boolean weekendRelaxed, String trialStartDate, String trialEndDate,
            boolean isLifetimeMember) {}

    record ChildStatusVO(long userId, ChildSettingsVO settings, int sessionElapsedMinutes, int remainingMinutes,
            String sessionStartTime, int todayUsedMinutes, int trialRemainingDays, boolean locked,
            String serverTime, boolean isMember, String membershipType, String membershipExpireAt,
            int membershipRemainingDays, boolean trialExpired) {}

    /** Body of child/settings; a null field leaves the stored value unchanged. */
    record UpdateChildSettingsRequest(long userId, String grade, Integer sessionLimitMinutes,
            String availableStartTime, String availableEndTime, Boolean weekendRelaxed, String unlockPin) {}

    record OptionVO(String key, String text) {}

    record QuestionVO(long questionId, String type, String subject, String content, List<OptionVO> options,
            int score) {}

    record ExamPaperVO(long paperId, String grade, int totalScore, int minSecondsPerQuestion,
            List<QuestionVO> questions) {}

    record AnswerItemVO(long questionId, String answer) {}

    record ExamSubmitRequest(long userId, long paperId, long elapsedSeconds, List<AnswerItemVO> answers) {}

    record WrongQuestionVO(long questionId, String yourAnswer, String correctAnswer, String content) {}

    record ExamResultVO(long paperId, int score, int totalScore, boolean passed, boolean unlocked,
            List<WrongQuestionVO> wrongQuestions) {}

    record PriceConfigVO(int priceLifetime, int priceMonthly, int priceYearly, int trialDays,
            String priceLifetimeYuan, String priceMonthlyYuan, String priceYearlyYuan) {}

    record CreateOrderRequest(long userId, String productType) {}

    record WxPayParamsVO(String orderNo, int amount, String prepayId, String appId, String partnerId,
            String packageValue, String nonceStr, String timeStamp, String sign) {}

    record OrderStatusVO(String orderNo, String status, int amount, String paidAt) {}

    record MockPaidRequest(String orderNo, Boolean mockPaid) {}

    /** One line of questions.json (see its "about" text). */
    record BankQuestion(String t, String s, String q, List<String> o, String a) {}
}

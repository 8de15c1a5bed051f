package A;

/** The string-building helper the data classes' toString call: appends the last value and the suffix. */
public final class m_2 {
    private m_2() {
    }

    public static String j(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}

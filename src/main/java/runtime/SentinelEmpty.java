package runtime;

/** The composer's empty-slot marker (the real {@code Composer.Empty}). */
public interface SentinelEmpty {
}

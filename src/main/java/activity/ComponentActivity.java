package activity;

/** The activity base class (the real {@link androidx.activity.ComponentActivity}). */
public class ComponentActivity extends androidx.activity.ComponentActivity {
}

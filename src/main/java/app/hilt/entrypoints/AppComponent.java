package app.hilt.entrypoints;

/** The singleton component (GarriTecApp_HiltComponents.SingletonC); AppComponentImpl builds it. */
public abstract class AppComponent extends SingletonComponentHolder {
}

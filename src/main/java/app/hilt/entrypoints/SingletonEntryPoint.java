package app.hilt.entrypoints;

/**
 * The application's injector (GarriTecApp_GeneratedInjector): GarriTecApp fills its fields from
 * AppComponentImpl's providers itself, so it declares nothing.
 */
public interface SingletonEntryPoint {
}

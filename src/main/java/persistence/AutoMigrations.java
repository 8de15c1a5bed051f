/*
 * Declares the raw-typed getAutoMigrations overload that DatabaseBase forwards Room's typed call
 * to.
 */
package persistence;

import java.util.LinkedHashMap;
import java.util.List;

/** getAutoMigrations in the form the generated database declares it. */
interface AutoMigrations {
    List getAutoMigrations(LinkedHashMap autoMigrationSpecs);
}

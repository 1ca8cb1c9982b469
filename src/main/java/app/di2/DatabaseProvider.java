/*
 * Dependency provider that builds the Room AppDatabase by hand for caseIndex 0 and returns an
 * AnalyticsTracker over the application context for any other index. The database path creates a
 * configuration with automatic journal mode and one shared executor. It loads the generated
 * implementation class by reflection and opens it with that configuration. It then checks that the
 * auto migration specs and type converters in the configuration exactly match what the database
 * requires. Any missing or unclaimed spec or converter stops construction with an
 * IllegalArgumentException.
 */
package app.di2;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsTracker;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;

import com.prinelix.android.db.AppDatabase;

import java.util.ArrayDeque;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;

public final class DatabaseProvider implements nn.a_2 {
    public final ApplicationHolder module;
    public final int caseIndex;

    /**
     * Every index stores the module the same way; only get() branches on caseIndex.
     */
    public DatabaseProvider(ApplicationHolder module,int caseIndex) {
        this.caseIndex = caseIndex;

        switch (this.caseIndex){
            case 0:
                this.module = module;
                break;
            case 1:
                this.module = module;
                break;
            default:
            this.module = module;
        }
    }

    @Override
    public Object get() {
        switch (this.caseIndex){
            case 0: {
                // Builds the Room database and applies its configuration step by step.
                Context appContext = this.module.app.getApplicationContext();
                RoomDatabase.JournalMode journalMode = RoomDatabase.JournalMode.AUTOMATIC;
                RoomDatabase.MigrationContainer migrationContainer = new RoomDatabase.MigrationContainer();
                // The null check runs before the context is used anywhere, so a null context fails
                // before any configuration is built.
                if (appContext == null) {
                    throw new IllegalArgumentException("Cannot provide null context for the database.");
                }
                Executor queryExecutor;
                // One executor serves both queries and transactions.
                Executor transactionExecutor = queryExecutor = m.a_2.c;
                n3.c_2 openHelperFactory = new n3.c_2();
                // AUTOMATIC is resolved against the context here, so the configuration holds the
                // concrete mode that the write-ahead logging check further down compares against.
                RoomDatabase.JournalMode resolvedJournalMode = journalMode.resolve(appContext);
                DatabaseConfiguration configuration = new DatabaseConfiguration(appContext, "UULA_Database", openHelperFactory,
                        migrationContainer, null, false, resolvedJournalMode, queryExecutor, transactionExecutor, null, true, false,
                        null, null, null, null, null, null);
                String packageName = AppDatabase.class.getPackage().getName();
                String canonicalName = AppDatabase.class.getCanonicalName();
                // Generated class name: the class name without its package, with nested-class dots
                // turned into underscores, plus _Impl. For a top-level
                // com.prinelix.android.db.AppDatabase this gives AppDatabase_Impl, loaded as
                // com.prinelix.android.db.AppDatabase_Impl.
                String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                        .replace('.', '_') + "_Impl";
                Object instance;
                try {
                    // Initializes the class and calls its no-argument constructor; each of the
                    // three reflective failures below is turned into a RuntimeException naming the
                    // database class.
                    instance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName, true,
                            AppDatabase.class.getClassLoader()).newInstance();
                } catch (ClassNotFoundException e) {
                    String message = "cannot find implementation for " + AppDatabase.class.getCanonicalName() + ". " + implName
                            + " does not exist";
                    throw new RuntimeException(message);
                } catch (IllegalAccessException e) {
                    String message = "Cannot access the constructor" + AppDatabase.class.getCanonicalName();
                    throw new RuntimeException(message);
                } catch (InstantiationException e) {
                    String message = "Failed to create an instance of " + AppDatabase.class.getCanonicalName();
                    throw new RuntimeException(message);
                }
                RoomDatabase database = (RoomDatabase) instance;
                // Opens the helper from the configuration and keeps it in database.c, which the
                // later steps query and configure.
                database.c = database.b(configuration);

                // Match every required auto migration spec with one from the configuration.
                Set requiredSpecs = database.d();
                BitSet usedSpecs = new BitSet();
                Iterator iterator = requiredSpecs.iterator();
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    int foundIndex = -1;
                    if (!hasNext) {
                        break;
                    }
                    Class spec = (Class) iterator.next();
                    // Scans the configured specs from the last index down and takes the first
                    // assignable one, so when two match, the one later in the list wins.
                    for (int i = configuration.f.size() - 1; i >= 0; i--) {
                        if (spec.isAssignableFrom(configuration.f.get(i).getClass())) {
                            // Marks the index as claimed so the check after the loop can detect
                            // specs that no required class asked for.
                            usedSpecs.set(i);
                            foundIndex = i;
                            break;
                        }
                    }
                    if (foundIndex < 0) {
                        String message = "A required auto migration spec (" + spec.getCanonicalName()
                                + ") is missing in the database configuration.";
                        throw new IllegalArgumentException(message);
                    }
                    // Maps the required spec class to the configured instance; this map is what
                    // the database turns into auto migrations below.
                    database.g.put(spec, configuration.f.get(foundIndex));
                }
                // Any configured spec not claimed by a required class is an error, so the
                // configuration must contain exactly the needed specs.
                for (int i = configuration.f.size() - 1; i >= 0; i--) {
                    if (!usedSpecs.get(i)) {
                        throw new IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                    }
                }

                // Register auto migrations that are not already present.
                for (k3.b_2 autoMigration : database.c(database.g)) {
                    // For each auto migration produced from the spec map, checks the migration
                    // table; only key 0 is ever used, so once a migration is stored under 0 later
                    // ones are not added.
                    Map migrations = Collections.unmodifiableMap(configuration.d.a);
                    Objects.requireNonNull(autoMigration);
                    if (!migrations.containsKey(0)) {
                        RoomDatabase.MigrationContainer container = configuration.d;
                        k3.b_2[] toAdd = {autoMigration};
                        Objects.requireNonNull(container);
                        for (int i = 0; i < 1; i++) {
                            k3.b_2 migration = toAdd[i];
                            Objects.requireNonNull(migration);
                            HashMap<Integer, TreeMap<Integer, k3.b_2>> allMigrations = container.a;
                            // Both the outer and inner keys are 0 here, and an existing entry
                            // would be replaced after a warning is logged.
                            Integer version = 0;
                            TreeMap<Integer, k3.b_2> targetMap = allMigrations.get(version);
                            if (targetMap == null) {
                                targetMap = new TreeMap<>();
                                container.a.put(version, targetMap);
                            }
                            k3.b_2 existing = targetMap.get(version);
                            if (existing != null) {
                                Log.w("ROOM", "Overriding migration " + existing + " with " + migration);
                            }
                            targetMap.put(version, migration);
                        }
                    }
                }
                // If the open helper is of that helper type, it receives the configuration.
                j3.e_2 copyOpenHelper = database.f(j3.e_2.class, database.c);
                if (copyOpenHelper != null) {
                    copyOpenHelper.q = configuration;
                }
                if (database.f(j3.a_2.class, database.c) != null) {
                    Objects.requireNonNull(database.d);
                    throw null;
                }
                // Write-ahead logging is enabled only when the mode resolved from AUTOMATIC above
                // is WRITE_AHEAD_LOGGING.
                boolean walEnabled = configuration.g == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING;
                database.c.setWriteAheadLoggingEnabled(walEnabled);
                database.f = null;
                database.b = configuration.h;
                new ArrayDeque<>();
                database.e = false;

                // Match every required type converter with one from the configuration.
                Map requiredConverters = database.e();
                BitSet usedConverters = new BitSet();
                for (Map.Entry entry : (Set<Map.Entry>) requiredConverters.entrySet()) {
                    Class daoClass = (Class) entry.getKey();
                    for (Class converter : (List<Class>) entry.getValue()) {
                        // Same last-to-first search as for specs; the loop leaves i at the
                        // matching index, or at -1 when nothing matches.
                        int i = configuration.e.size() - 1;
                        while (true) {
                            if (i < 0) {
                                i = -1;
                                break;
                            }
                            if (converter.isAssignableFrom(configuration.e.get(i).getClass())) {
                                usedConverters.set(i);
                                break;
                            }
                            i--;
                        }
                        if (i < 0) {
                            String message = "A required type converter (" + converter + ") for " + daoClass.getCanonicalName()
                                    + " is missing in the database configuration.";
                            throw new IllegalArgumentException(message);
                        }
                        // Records the configured instance under the converter class; a converter
                        // required by several DAOs is looked up and written again with the same
                        // result.
                        database.k.put(converter, configuration.e.get(i));
                    }
                }
                // Every configured converter must have been claimed by some DAO, otherwise
                // construction fails.
                for (int i = configuration.e.size() - 1; i >= 0; i--) {
                    if (!usedConverters.get(i)) {
                        String message = "Unexpected type converter " + configuration.e.get(i)
                                + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.";
                        throw new IllegalArgumentException(message);
                    }
                }
                return (AppDatabase) database;
            }
            default:
                // Any index other than 0 returns an analytics tracker; the context null check runs
                // before it is built.
                Context applicationContext = module.app.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "app.applicationContext");
                return new AnalyticsTracker(applicationContext);
        }
    }
}

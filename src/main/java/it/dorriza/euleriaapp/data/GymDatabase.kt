/*
 * Declares the Room database: the seventeen entity classes become its tables, and each abstract
 * getter hands out one DAO that works on them.
 */
package it.dorriza.euleriaapp.data

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * The app's one Room database; Room.databaseBuilder finds its implementation, GymDatabase_Impl,
 * by name. Each DAO getter returns the DAO's _Impl class.
 */
@Database(
    entities = [BalanceEvaluationQueue::class, RombergPreferencesTable::class, BalanceEvaluationsResultsTable::class,
        Results::class, FailedResults::class, Sequences::class, FailedSequences::class, LoginSession::class,
        Settings::class, ProductSensor::class, GymProductMap::class, SavedSequenceTable::class,
        SequenceExercisesTable::class, PersonalSequenceTable::class, PersonalSequenceExerciseTable::class,
        Exercises::class, ExercisesList::class],
    version = 1,
    exportSchema = false
)
/**
 * The tables exist only at version 1 with no migrations, and exportSchema = false means no schema
 * file is written for them.
 */
abstract class GymDatabase : RoomDatabase() {
    /**
     * Each getter returns the same instance on every call, because GymDatabase_Impl keeps one per
     * DAO type.
     */
    abstract fun rombergPreferencesDao(): RombergPreferencesDao
    abstract fun balanceEvaluationQueueDao(): BalanceEvaluationQueueDao
    abstract fun balanceEvaluationResultDao(): BalanceEvaluationsResultsDao
    abstract fun resultsDao(): ResultsDao
    abstract fun exercisesListDao(): ExercisesListDao
    abstract fun loginSessionDao(): LoginSessionDao
    abstract fun exercisesDao(): ExercisesDao
    abstract fun sequencesDao(): SequencesDao
    /**
     * The DAOs for refused results and sequences; FailedResultsViewModelFactory and
     * FailedSequencesViewModelFactory take them as constructor arguments.
     */
    abstract fun failedResultsDao(): FailedResultsDao
    abstract fun failedSequencesDao(): FailedSequencesDao
    abstract fun setttingsDao(): SettingsDao
    abstract fun productSensorDao(): ProductSensorDao
    abstract fun gymProductMapDao(): GymProductMapDao
    abstract fun savedSequenceDao(): SavedSequenceDao
    abstract fun sequenceExercisesDao(): SequenceExercisesDao
    abstract fun personalSequenceDao(): PersonalSequenceDao
    abstract fun personalSequenceExercisesDao(): PersonalSequenceExercisesDao
    abstract fun esJoinDao(): ExercisesJoinDao
    abstract fun userDao(): UserDao
}

/*
 * Writes the exercise catalogue into exercises_table through ExercisesDao, one exercise per call,
 * and empties the table on demand. ExerciseViewModelFactory supplies the DAO when the framework
 * creates the model. Both writes are launched in viewModelScope, so each call returns before the
 * database work is done, and the work is cancelled if the model is cleared first. Nothing here
 * reads the table; ExercisesJoinDao reads it by joining on exId.
 */
package it.dorriza.euleriaapp.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/*  Stores the exercise catalogue downloaded from the server
* */
class ExerciseViewModel(private val exercisesDao: ExercisesDao) : ViewModel() {

    /* Adds one exercise of the catalogue; name is its translated name */
    fun addExerciseToTable(
        exId: Int?, ex_code: String?, name: String?, sensor_number: Int?, sensor_1_position: String?,
        sensor_2_position: String?, tool: String?, calibration_image: String?, movement: String?,
        repetition_number: Int?, time_forth: Int?, time_back: Int?, time_rest: Int?, time_work: Int?,
        max_angle: Int?, compensation_1_movement: String?, compensation_1_sensor: Int?,
        compensation_1_axis: String?, compensation_1_min: Int?, compensation_1_max: Int?,
        compensation_message_1: String?, compensation_message_2: String?, work_description: String?,
        only_bilateral: Boolean?, label_time_forth: String?, label_time_back: String?,
        label_time_rest: String?, label_time_work: String?
    ) {
        // The row is built with id 0, which the insert turns into a freshly generated id, so every
        // call appends a row even when the same exId is already stored.
        viewModelScope.launch {
            exercisesDao.addExercise(
                Exercises(
                    0, exId, ex_code, name, sensor_number, sensor_1_position, sensor_2_position, tool,
                    calibration_image, movement, repetition_number, time_forth, time_back, time_rest, time_work,
                    max_angle, compensation_1_movement, compensation_1_sensor, compensation_1_axis,
                    compensation_1_min, compensation_1_max, compensation_message_1, compensation_message_2,
                    work_description, only_bilateral, label_time_forth, label_time_back, label_time_rest,
                    label_time_work
                )
            )
        }
    }

    fun cleanExercisesTable() {
        viewModelScope.launch {
            exercisesDao.cleanExercisesTable()
        }
    }
}

/**
 * Builds ExerciseViewModel with its DAO, for the viewModels { } delegates.
 */
class ExerciseViewModelFactory(private val exercisesDao: ExercisesDao) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype such as ViewModel itself; any
        // other class reaches the throw.
        if (modelClass.isAssignableFrom(ExerciseViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ExerciseViewModel(exercisesDao) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

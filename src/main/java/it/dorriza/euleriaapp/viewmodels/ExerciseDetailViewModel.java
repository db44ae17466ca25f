/*
 * Keeps the exercise run state of one activity: the list of exercises, a counter over it, and
 * sequence flags behind getters and setters. All values start empty or false and survive
 * configuration changes as long as the ViewModel lives.
 */
package it.dorriza.euleriaapp.viewmodels;

import androidx.lifecycle.ViewModel;

import java.util.List;

import it.dorriza.euleriaapp.data.ExercisesList;

/**
 * Activity-scoped state of the exercises the patient does: the list to run, the counter of the
 * current one, and whether a sequence (program) is running, with its session id.
 */
public class ExerciseDetailViewModel extends ViewModel {

    public int mCounter = 0;
    /**
     * Null until a caller assigns a list.
     */
    public List<ExercisesList> exerciseList = null;

    /**
     * Boxed Boolean fields: the setters accept null and the getters then return null, so unboxing
     * the result needs a null check.
     */
    private Boolean hasAnAlreadyStartedSequence = false;
    private Boolean patientIsDoingProgram = false;
    /**
     * Null until setIdSesssione runs.
     */
    private String idSesssione = null;
    private boolean aSequence = false;
    private boolean endOfSequence = false;
    private boolean shouldDoLogOutOnPatient = false;

    public Boolean getHasAnAlreadyStartedSequence() {
        return hasAnAlreadyStartedSequence;
    }

    public void setHasAnAlreadyStartedSequence(Boolean hasAnAlreadyStartedSequence) {
        this.hasAnAlreadyStartedSequence = hasAnAlreadyStartedSequence;
    }

    public Boolean getPatientIsDoingProgram() {
        return patientIsDoingProgram;
    }

    public void setPatientIsDoingProgram(Boolean patientIsDoingProgram) {
        this.patientIsDoingProgram = patientIsDoingProgram;
    }

    public String getIdSesssione() {
        return idSesssione;
    }

    public void setIdSesssione(String idSesssione) {
        this.idSesssione = idSesssione;
    }

    public boolean isASequence() {
        return aSequence;
    }

    public void setASequence(boolean aSequence) {
        this.aSequence = aSequence;
    }

    public boolean isEndOfSequence() {
        return endOfSequence;
    }

    public boolean getShouldDoLogOutOnPatient() {
        return shouldDoLogOutOnPatient;
    }
}

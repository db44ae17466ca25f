/*
 * Declares one public int constant per name, numbered consecutively from 0 in the order listed.
 * The names after _all are in alphabetical order, so each value is the name's position in that
 * sorted list. Every value is distinct, which lets callers use the ids as keys or switch cases.
 * The class holds no state and has no methods. Adding or removing a name partway through while
 * keeping the sequence unbroken would shift every later value.
 */
package it.dorriza.euleriaapp;

public class BR {
  /**
   * _all takes 0, ahead of the named ids, because its leading underscore sorts before any letter.
   */
  public static final int _all = 0;

  /**
   * Named ids start at 1 and rise by one per constant, so acquisitionBalanceEvaluation, first
   * alphabetically, gets 1.
   */
  public static final int acquisitionBalanceEvaluation = 1;

  public static final int balanceEvaluationCalibration = 2;

  public static final int balanceEvaluationsPreferences = 3;

  public static final int baseExerciseQue = 4;

  public static final int client = 5;

  public static final int completedExercise = 6;

  public static final int decoratorDevice = 7;

  public static final int decoratorKit = 8;

  public static final int deviceInfoHeader = 9;

  public static final int deviceInfoItem = 10;

  public static final int deviceInformation = 11;

  public static final int deviceInformationsSettings = 12;

  public static final int editUtente = 13;

  public static final int evaluation = 14;

  public static final int evaluationMovements = 15;

  public static final int evaluationMovementsPreferences = 16;

  public static final int exercise = 17;

  public static final int exerciseDetails = 18;

  public static final int exerciseQue = 19;

  public static final int exercisesIntermediate = 20;

  public static final int generalSettings = 21;

  public static final int header = 22;

  public static final int headerKit = 23;

  public static final int infoSpecifications = 24;

  public static final int itemKit = 25;

  public static final int kitSensorsManagement = 26;

  public static final int mainActivityStartFragment = 27;

  public static final int musclesPreferences = 28;

  public static final int nuovoUtente = 29;

  public static final int patientHome = 30;

  public static final int patientManinActivityFragment = 31;

  public static final int personalSeqQueueHeader = 32;

  public static final int personalSeqQueueItem = 33;

  public static final int profesional = 34;

  public static final int rombergAcquisition = 35;

  public static final int rombergEvaluationCalibration = 36;

  public static final int rombergEvaluationResult = 37;

  public static final int rombergPreferences = 38;

  public static final int seqQueueHeader = 39;

  public static final int seqQueueItem = 40;

  public static final int sequencesF = 41;

  public static final int strenghtInfo = 42;

  public static final int strenghtMuscles = 43;

  public static final int tabeltAssociation = 44;

  public static final int user = 45;

  public static final int userCompleteDetails = 46;

  /**
   * userDetail is last alphabetically and ends the run at 47, giving 48 constants in all (0
   * through 47).
   */
  public static final int userDetail = 47;
}

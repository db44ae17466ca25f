package it.dorriza.euleriaapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.dorriza.euleriaapp.databinding.ExerciseListItemBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentAcqCalibrationEvaluationBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentAcquisitionBalanceEvaluationBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentAcquisitionEvaluationBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentAcquisitionStrenghtBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentBalanceEvaluationCalibrationBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentBalanceEvaluationDoneResultsBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentBalanceEvaluationResultsBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentBalanceEvaluationsPreferencesBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentBaseExerciseQueueBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentClientLogin2BindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentClientLoginBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentCompletedExerciseDetailsBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentDeviceInformationBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentDeviceInformationsSettingsBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentEditUserBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentEvaluationBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentEvaluationMovementsBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentEvaluationMovementsPreferencesBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentEvaluationResultsDetailsBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentEvaluationStrenghtInfoBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentEvaluationStrengthMuscleDoneResultBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentEvaluationStrengthMuscleResultBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentEvaluationStrengthMusclesBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentEvaluationStrengthMusclesPreferencesBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentEvaluationsDoneResultsDetailsBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentExerciseBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentExerciseDetailsBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentExerciseQueueBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentExercisesIntermediateBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentGeneralSettingsBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentKitsSensorsManagementBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentMainActivityStartBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentNewUserBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentPatientHomeBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentPatientMainActivityBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentProfessionalLoginBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentRombergEvaluationAcquisitionBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentRombergEvaluationCalibrationBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentRombergEvaluationDoneResultsBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentRombergEvaluationResultsBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentRombergPreferencesBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentSequenceQueueBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentSequencesBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentSequencesEndDetailsBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentSettingsTabletAssociationBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentUserBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentUserCompleteDetailsBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentUserDetailsListBindingImpl;
import it.dorriza.euleriaapp.databinding.HeaderItemLayoutBindingImpl;
import it.dorriza.euleriaapp.databinding.LayoutDeviceInfoDecoratorBindingImpl;
import it.dorriza.euleriaapp.databinding.LayoutDeviceInfoHeaderBindingImpl;
import it.dorriza.euleriaapp.databinding.LayoutDeviceInfoItemBindingImpl;
import it.dorriza.euleriaapp.databinding.LayoutDeviceInfoSpecificsBindingImpl;
import it.dorriza.euleriaapp.databinding.LayoutKitDecoratorBindingImpl;
import it.dorriza.euleriaapp.databinding.LayoutKitInSettingItemBindingImpl;
import it.dorriza.euleriaapp.databinding.LayoutMessageKitInSettingsBindingImpl;
import it.dorriza.euleriaapp.databinding.ListViewItemBindingImpl;
import it.dorriza.euleriaapp.databinding.PersonalQueueHeaderBindingImpl;
import it.dorriza.euleriaapp.databinding.PersonalQueueItemBindingImpl;
import it.dorriza.euleriaapp.databinding.SequenceQueueEndItemBindingImpl;
import it.dorriza.euleriaapp.databinding.SequenceQueueHeaderBindingImpl;
import it.dorriza.euleriaapp.databinding.SequenceQueueItemBindingImpl;
import it.dorriza.euleriaapp.databinding.UserCompleteDetailListItemBindingImpl;
import it.dorriza.euleriaapp.databinding.UserDetailListItemBindingImpl;
import it.dorriza.euleriaapp.databinding.UserEvaluationDetailItemBindingImpl;
import it.dorriza.euleriaapp.databinding.UserListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids, view tags and binding-variable ids to the binding classes of this
 * module. Each layout gets a small internal id from 1 to 67. The view's tag must match that
 * layout's tag string exactly before a binding is built. Lookups that find nothing return 0 or
 * null rather than throwing. An error is thrown only for a view with a missing or mismatched tag.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 67 with no gaps, in the order of the layout names. Zero is never
   * used, because 0 is what a failed lookup in INTERNAL_LAYOUT_ID_LOOKUP returns. getDataBinder
   * picks a method by (id - 1) / 50, so ids 1 to 50 must have a case in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_EXERCISELISTITEM = 1;

  private static final int LAYOUT_FRAGMENTACQCALIBRATIONEVALUATION = 2;

  private static final int LAYOUT_FRAGMENTACQUISITIONBALANCEEVALUATION = 3;

  private static final int LAYOUT_FRAGMENTACQUISITIONEVALUATION = 4;

  private static final int LAYOUT_FRAGMENTACQUISITIONSTRENGHT = 5;

  private static final int LAYOUT_FRAGMENTBALANCEEVALUATIONCALIBRATION = 6;

  private static final int LAYOUT_FRAGMENTBALANCEEVALUATIONDONERESULTS = 7;

  private static final int LAYOUT_FRAGMENTBALANCEEVALUATIONRESULTS = 8;

  private static final int LAYOUT_FRAGMENTBALANCEEVALUATIONSPREFERENCES = 9;

  private static final int LAYOUT_FRAGMENTBASEEXERCISEQUEUE = 10;

  private static final int LAYOUT_FRAGMENTCLIENTLOGIN = 11;

  private static final int LAYOUT_FRAGMENTCLIENTLOGIN2 = 12;

  private static final int LAYOUT_FRAGMENTCOMPLETEDEXERCISEDETAILS = 13;

  private static final int LAYOUT_FRAGMENTDEVICEINFORMATION = 14;

  private static final int LAYOUT_FRAGMENTDEVICEINFORMATIONSSETTINGS = 15;

  private static final int LAYOUT_FRAGMENTEDITUSER = 16;

  private static final int LAYOUT_FRAGMENTEVALUATION = 17;

  private static final int LAYOUT_FRAGMENTEVALUATIONMOVEMENTS = 18;

  private static final int LAYOUT_FRAGMENTEVALUATIONMOVEMENTSPREFERENCES = 19;

  private static final int LAYOUT_FRAGMENTEVALUATIONRESULTSDETAILS = 20;

  private static final int LAYOUT_FRAGMENTEVALUATIONSTRENGHTINFO = 21;

  private static final int LAYOUT_FRAGMENTEVALUATIONSTRENGTHMUSCLEDONERESULT = 22;

  private static final int LAYOUT_FRAGMENTEVALUATIONSTRENGTHMUSCLERESULT = 23;

  private static final int LAYOUT_FRAGMENTEVALUATIONSTRENGTHMUSCLES = 24;

  private static final int LAYOUT_FRAGMENTEVALUATIONSTRENGTHMUSCLESPREFERENCES = 25;

  private static final int LAYOUT_FRAGMENTEVALUATIONSDONERESULTSDETAILS = 26;

  private static final int LAYOUT_FRAGMENTEXERCISE = 27;

  private static final int LAYOUT_FRAGMENTEXERCISEDETAILS = 28;

  private static final int LAYOUT_FRAGMENTEXERCISEQUEUE = 29;

  private static final int LAYOUT_FRAGMENTEXERCISESINTERMEDIATE = 30;

  private static final int LAYOUT_FRAGMENTGENERALSETTINGS = 31;

  private static final int LAYOUT_FRAGMENTKITSSENSORSMANAGEMENT = 32;

  private static final int LAYOUT_FRAGMENTMAINACTIVITYSTART = 33;

  private static final int LAYOUT_FRAGMENTNEWUSER = 34;

  private static final int LAYOUT_FRAGMENTPATIENTHOME = 35;

  private static final int LAYOUT_FRAGMENTPATIENTMAINACTIVITY = 36;

  private static final int LAYOUT_FRAGMENTPROFESSIONALLOGIN = 37;

  private static final int LAYOUT_FRAGMENTROMBERGEVALUATIONACQUISITION = 38;

  private static final int LAYOUT_FRAGMENTROMBERGEVALUATIONCALIBRATION = 39;

  private static final int LAYOUT_FRAGMENTROMBERGEVALUATIONDONERESULTS = 40;

  private static final int LAYOUT_FRAGMENTROMBERGEVALUATIONRESULTS = 41;

  private static final int LAYOUT_FRAGMENTROMBERGPREFERENCES = 42;

  private static final int LAYOUT_FRAGMENTSEQUENCEQUEUE = 43;

  private static final int LAYOUT_FRAGMENTSEQUENCES = 44;

  private static final int LAYOUT_FRAGMENTSEQUENCESENDDETAILS = 45;

  private static final int LAYOUT_FRAGMENTSETTINGSTABLETASSOCIATION = 46;

  private static final int LAYOUT_FRAGMENTUSER = 47;

  private static final int LAYOUT_FRAGMENTUSERCOMPLETEDETAILS = 48;

  private static final int LAYOUT_FRAGMENTUSERDETAILSLIST = 49;

  /**
   * Id 50 is the last one that goes to internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   * Moving a layout across this boundary means moving its case to the other method as well.
   */
  private static final int LAYOUT_HEADERITEMLAYOUT = 50;

  /**
   * Ids 51 and above go to internalGetViewDataBinding1, since (51 - 1) / 50 = 1 and (67 - 1) / 50
   * = 1. An id of 101 or more would give 2, which getDataBinder has no branch for, so it would
   * return null.
   */
  private static final int LAYOUT_LAYOUTDEVICEINFODECORATOR = 51;

  private static final int LAYOUT_LAYOUTDEVICEINFOHEADER = 52;

  private static final int LAYOUT_LAYOUTDEVICEINFOITEM = 53;

  private static final int LAYOUT_LAYOUTDEVICEINFOSPECIFICS = 54;

  private static final int LAYOUT_LAYOUTKITDECORATOR = 55;

  private static final int LAYOUT_LAYOUTKITINSETTINGITEM = 56;

  private static final int LAYOUT_LAYOUTMESSAGEKITINSETTINGS = 57;

  private static final int LAYOUT_LISTVIEWITEM = 58;

  private static final int LAYOUT_PERSONALQUEUEHEADER = 59;

  private static final int LAYOUT_PERSONALQUEUEITEM = 60;

  private static final int LAYOUT_SEQUENCEQUEUEENDITEM = 61;

  private static final int LAYOUT_SEQUENCEQUEUEHEADER = 62;

  private static final int LAYOUT_SEQUENCEQUEUEITEM = 63;

  private static final int LAYOUT_USERCOMPLETEDETAILLISTITEM = 64;

  private static final int LAYOUT_USERDETAILLISTITEM = 65;

  private static final int LAYOUT_USEREVALUATIONDETAILITEM = 66;

  private static final int LAYOUT_USERLISTITEM = 67;

  /**
   * Keyed by the layout resource id from R.layout, and the value is the internal id above. The
   * initial capacity of 67 matches the number of entries put below. A resource id that was never
   * put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // Every layout with a case in the two dispatch methods needs an entry here. Without one,
    // getDataBinder reads 0 for it and returns null without checking the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_list_item, LAYOUT_EXERCISELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_acq_calibration_evaluation, LAYOUT_FRAGMENTACQCALIBRATIONEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_acquisition_balance_evaluation, LAYOUT_FRAGMENTACQUISITIONBALANCEEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_acquisition_evaluation, LAYOUT_FRAGMENTACQUISITIONEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_acquisition_strenght, LAYOUT_FRAGMENTACQUISITIONSTRENGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_balance_evaluation_calibration, LAYOUT_FRAGMENTBALANCEEVALUATIONCALIBRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_balance_evaluation_done_results, LAYOUT_FRAGMENTBALANCEEVALUATIONDONERESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_balance_evaluation_results, LAYOUT_FRAGMENTBALANCEEVALUATIONRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_balance_evaluations_preferences, LAYOUT_FRAGMENTBALANCEEVALUATIONSPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_exercise_queue, LAYOUT_FRAGMENTBASEEXERCISEQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_client_login, LAYOUT_FRAGMENTCLIENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_client_login2, LAYOUT_FRAGMENTCLIENTLOGIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_completed_exercise_details, LAYOUT_FRAGMENTCOMPLETEDEXERCISEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_information, LAYOUT_FRAGMENTDEVICEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_informations_settings, LAYOUT_FRAGMENTDEVICEINFORMATIONSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_user, LAYOUT_FRAGMENTEDITUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_evaluation, LAYOUT_FRAGMENTEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_evaluation_movements, LAYOUT_FRAGMENTEVALUATIONMOVEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_evaluation_movements_preferences, LAYOUT_FRAGMENTEVALUATIONMOVEMENTSPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_evaluation_results_details, LAYOUT_FRAGMENTEVALUATIONRESULTSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_evaluation_strenght_info, LAYOUT_FRAGMENTEVALUATIONSTRENGHTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_evaluation_strength_muscle_done_result, LAYOUT_FRAGMENTEVALUATIONSTRENGTHMUSCLEDONERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_evaluation_strength_muscle_result, LAYOUT_FRAGMENTEVALUATIONSTRENGTHMUSCLERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_evaluation_strength_muscles, LAYOUT_FRAGMENTEVALUATIONSTRENGTHMUSCLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_evaluation_strength_muscles_preferences, LAYOUT_FRAGMENTEVALUATIONSTRENGTHMUSCLESPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_evaluations_done_results_details, LAYOUT_FRAGMENTEVALUATIONSDONERESULTSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exercise, LAYOUT_FRAGMENTEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exercise_details, LAYOUT_FRAGMENTEXERCISEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exercise_queue, LAYOUT_FRAGMENTEXERCISEQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exercises_intermediate, LAYOUT_FRAGMENTEXERCISESINTERMEDIATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_general_settings, LAYOUT_FRAGMENTGENERALSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kits_sensors_management, LAYOUT_FRAGMENTKITSSENSORSMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_activity_start, LAYOUT_FRAGMENTMAINACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_user, LAYOUT_FRAGMENTNEWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_home, LAYOUT_FRAGMENTPATIENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_main_activity, LAYOUT_FRAGMENTPATIENTMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_professional_login, LAYOUT_FRAGMENTPROFESSIONALLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_romberg_evaluation_acquisition, LAYOUT_FRAGMENTROMBERGEVALUATIONACQUISITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_romberg_evaluation_calibration, LAYOUT_FRAGMENTROMBERGEVALUATIONCALIBRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_romberg_evaluation_done_results, LAYOUT_FRAGMENTROMBERGEVALUATIONDONERESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_romberg_evaluation_results, LAYOUT_FRAGMENTROMBERGEVALUATIONRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_romberg_preferences, LAYOUT_FRAGMENTROMBERGPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sequence_queue, LAYOUT_FRAGMENTSEQUENCEQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sequences, LAYOUT_FRAGMENTSEQUENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sequences_end_details, LAYOUT_FRAGMENTSEQUENCESENDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_tablet_association, LAYOUT_FRAGMENTSETTINGSTABLETASSOCIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_complete_details, LAYOUT_FRAGMENTUSERCOMPLETEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_details_list, LAYOUT_FRAGMENTUSERDETAILSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_item_layout, LAYOUT_HEADERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_info_decorator, LAYOUT_LAYOUTDEVICEINFODECORATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_info_header, LAYOUT_LAYOUTDEVICEINFOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_info_item, LAYOUT_LAYOUTDEVICEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_info_specifics, LAYOUT_LAYOUTDEVICEINFOSPECIFICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_kit_decorator, LAYOUT_LAYOUTKITDECORATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_kit_in_setting_item, LAYOUT_LAYOUTKITINSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_kit_in_settings, LAYOUT_LAYOUTMESSAGEKITINSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_item, LAYOUT_LISTVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_queue_header, LAYOUT_PERSONALQUEUEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_queue_item, LAYOUT_PERSONALQUEUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sequence_queue_end_item, LAYOUT_SEQUENCEQUEUEENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sequence_queue_header, LAYOUT_SEQUENCEQUEUEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sequence_queue_item, LAYOUT_SEQUENCEQUEUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_complete_detail_list_item, LAYOUT_USERCOMPLETEDETAILLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_detail_list_item, LAYOUT_USERDETAILLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_evaluation_detail_item, LAYOUT_USEREVALUATIONDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_list_item, LAYOUT_USERLISTITEM);
  }

  /**
   * Handles internal ids 1 to 50. A known id with the expected tag returns a new binding for the
   * view. A known id with any other tag throws IllegalArgumentException. An id with no case here
   * falls through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case labels are internal ids, not R.layout values. Passing a raw resource id would match
    // the wrong case or none.
    switch(internalId) {
      case  LAYOUT_EXERCISELISTITEM: {
        // The tag string must equal, character for character, the key for the same layout in
        // InnerLayoutIdLookup. Calling equals on the literal keeps a null tag from throwing here,
        // though getDataBinder has already rejected null.
        if ("layout/exercise_list_item_0".equals(tag)) {
          return new ExerciseListItemBindingImpl(component, view);
        }
        // A view inflated from a different layout, or whose tag was overwritten, ends up here
        // instead of getting a binding of the wrong class.
        throw new IllegalArgumentException("The tag for exercise_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACQCALIBRATIONEVALUATION: {
        if ("layout/fragment_acq_calibration_evaluation_0".equals(tag)) {
          return new FragmentAcqCalibrationEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_acq_calibration_evaluation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACQUISITIONBALANCEEVALUATION: {
        if ("layout/fragment_acquisition_balance_evaluation_0".equals(tag)) {
          return new FragmentAcquisitionBalanceEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_acquisition_balance_evaluation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACQUISITIONEVALUATION: {
        if ("layout/fragment_acquisition_evaluation_0".equals(tag)) {
          return new FragmentAcquisitionEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_acquisition_evaluation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACQUISITIONSTRENGHT: {
        if ("layout/fragment_acquisition_strenght_0".equals(tag)) {
          return new FragmentAcquisitionStrenghtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_acquisition_strenght is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBALANCEEVALUATIONCALIBRATION: {
        if ("layout/fragment_balance_evaluation_calibration_0".equals(tag)) {
          return new FragmentBalanceEvaluationCalibrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_balance_evaluation_calibration is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBALANCEEVALUATIONDONERESULTS: {
        if ("layout/fragment_balance_evaluation_done_results_0".equals(tag)) {
          return new FragmentBalanceEvaluationDoneResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_balance_evaluation_done_results is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBALANCEEVALUATIONRESULTS: {
        if ("layout/fragment_balance_evaluation_results_0".equals(tag)) {
          return new FragmentBalanceEvaluationResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_balance_evaluation_results is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBALANCEEVALUATIONSPREFERENCES: {
        if ("layout/fragment_balance_evaluations_preferences_0".equals(tag)) {
          return new FragmentBalanceEvaluationsPreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_balance_evaluations_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASEEXERCISEQUEUE: {
        if ("layout/fragment_base_exercise_queue_0".equals(tag)) {
          return new FragmentBaseExerciseQueueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_exercise_queue is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLIENTLOGIN: {
        if ("layout/fragment_client_login_0".equals(tag)) {
          return new FragmentClientLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_client_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLIENTLOGIN2: {
        if ("layout/fragment_client_login2_0".equals(tag)) {
          return new FragmentClientLogin2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_client_login2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPLETEDEXERCISEDETAILS: {
        if ("layout/fragment_completed_exercise_details_0".equals(tag)) {
          return new FragmentCompletedExerciseDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_completed_exercise_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICEINFORMATION: {
        if ("layout/fragment_device_information_0".equals(tag)) {
          return new FragmentDeviceInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICEINFORMATIONSSETTINGS: {
        if ("layout/fragment_device_informations_settings_0".equals(tag)) {
          return new FragmentDeviceInformationsSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_informations_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITUSER: {
        if ("layout/fragment_edit_user_0".equals(tag)) {
          return new FragmentEditUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVALUATION: {
        if ("layout/fragment_evaluation_0".equals(tag)) {
          return new FragmentEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_evaluation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVALUATIONMOVEMENTS: {
        if ("layout/fragment_evaluation_movements_0".equals(tag)) {
          return new FragmentEvaluationMovementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_evaluation_movements is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVALUATIONMOVEMENTSPREFERENCES: {
        if ("layout/fragment_evaluation_movements_preferences_0".equals(tag)) {
          return new FragmentEvaluationMovementsPreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_evaluation_movements_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVALUATIONRESULTSDETAILS: {
        if ("layout/fragment_evaluation_results_details_0".equals(tag)) {
          return new FragmentEvaluationResultsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_evaluation_results_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVALUATIONSTRENGHTINFO: {
        if ("layout/fragment_evaluation_strenght_info_0".equals(tag)) {
          return new FragmentEvaluationStrenghtInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_evaluation_strenght_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVALUATIONSTRENGTHMUSCLEDONERESULT: {
        if ("layout/fragment_evaluation_strength_muscle_done_result_0".equals(tag)) {
          return new FragmentEvaluationStrengthMuscleDoneResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_evaluation_strength_muscle_done_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVALUATIONSTRENGTHMUSCLERESULT: {
        if ("layout/fragment_evaluation_strength_muscle_result_0".equals(tag)) {
          return new FragmentEvaluationStrengthMuscleResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_evaluation_strength_muscle_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVALUATIONSTRENGTHMUSCLES: {
        if ("layout/fragment_evaluation_strength_muscles_0".equals(tag)) {
          return new FragmentEvaluationStrengthMusclesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_evaluation_strength_muscles is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVALUATIONSTRENGTHMUSCLESPREFERENCES: {
        if ("layout/fragment_evaluation_strength_muscles_preferences_0".equals(tag)) {
          return new FragmentEvaluationStrengthMusclesPreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_evaluation_strength_muscles_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVALUATIONSDONERESULTSDETAILS: {
        if ("layout/fragment_evaluations_done_results_details_0".equals(tag)) {
          return new FragmentEvaluationsDoneResultsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_evaluations_done_results_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXERCISE: {
        if ("layout/fragment_exercise_0".equals(tag)) {
          return new FragmentExerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exercise is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXERCISEDETAILS: {
        if ("layout/fragment_exercise_details_0".equals(tag)) {
          return new FragmentExerciseDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exercise_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXERCISEQUEUE: {
        if ("layout/fragment_exercise_queue_0".equals(tag)) {
          return new FragmentExerciseQueueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exercise_queue is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXERCISESINTERMEDIATE: {
        if ("layout/fragment_exercises_intermediate_0".equals(tag)) {
          return new FragmentExercisesIntermediateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exercises_intermediate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENERALSETTINGS: {
        if ("layout/fragment_general_settings_0".equals(tag)) {
          return new FragmentGeneralSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_general_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKITSSENSORSMANAGEMENT: {
        if ("layout/fragment_kits_sensors_management_0".equals(tag)) {
          return new FragmentKitsSensorsManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kits_sensors_management is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINACTIVITYSTART: {
        if ("layout/fragment_main_activity_start_0".equals(tag)) {
          return new FragmentMainActivityStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_activity_start is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWUSER: {
        if ("layout/fragment_new_user_0".equals(tag)) {
          return new FragmentNewUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPATIENTHOME: {
        if ("layout/fragment_patient_home_0".equals(tag)) {
          return new FragmentPatientHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPATIENTMAINACTIVITY: {
        if ("layout/fragment_patient_main_activity_0".equals(tag)) {
          return new FragmentPatientMainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFESSIONALLOGIN: {
        if ("layout/fragment_professional_login_0".equals(tag)) {
          return new FragmentProfessionalLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_professional_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROMBERGEVALUATIONACQUISITION: {
        if ("layout/fragment_romberg_evaluation_acquisition_0".equals(tag)) {
          return new FragmentRombergEvaluationAcquisitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_romberg_evaluation_acquisition is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROMBERGEVALUATIONCALIBRATION: {
        if ("layout/fragment_romberg_evaluation_calibration_0".equals(tag)) {
          return new FragmentRombergEvaluationCalibrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_romberg_evaluation_calibration is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROMBERGEVALUATIONDONERESULTS: {
        if ("layout/fragment_romberg_evaluation_done_results_0".equals(tag)) {
          return new FragmentRombergEvaluationDoneResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_romberg_evaluation_done_results is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROMBERGEVALUATIONRESULTS: {
        if ("layout/fragment_romberg_evaluation_results_0".equals(tag)) {
          return new FragmentRombergEvaluationResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_romberg_evaluation_results is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROMBERGPREFERENCES: {
        if ("layout/fragment_romberg_preferences_0".equals(tag)) {
          return new FragmentRombergPreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_romberg_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEQUENCEQUEUE: {
        if ("layout/fragment_sequence_queue_0".equals(tag)) {
          return new FragmentSequenceQueueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sequence_queue is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEQUENCES: {
        if ("layout/fragment_sequences_0".equals(tag)) {
          return new FragmentSequencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sequences is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEQUENCESENDDETAILS: {
        if ("layout/fragment_sequences_end_details_0".equals(tag)) {
          return new FragmentSequencesEndDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sequences_end_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSTABLETASSOCIATION: {
        if ("layout/fragment_settings_tablet_association_0".equals(tag)) {
          return new FragmentSettingsTabletAssociationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_tablet_association is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSER: {
        if ("layout/fragment_user_0".equals(tag)) {
          return new FragmentUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERCOMPLETEDETAILS: {
        if ("layout/fragment_user_complete_details_0".equals(tag)) {
          return new FragmentUserCompleteDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_complete_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERDETAILSLIST: {
        if ("layout/fragment_user_details_list_0".equals(tag)) {
          return new FragmentUserDetailsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_details_list is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERITEMLAYOUT: {
        if ("layout/header_item_layout_0".equals(tag)) {
          return new HeaderItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_item_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this method, such as an id from 51 to 67 passed here
    // by mistake.
    return null;
  }

  /**
   * Handles internal ids 51 to 67, under the same rules as internalGetViewDataBinding0. The split
   * into two methods is undone only by the (id - 1) / 50 choice in getDataBinder, so the two must
   * be changed together.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 51 to 67 have a case here. Ids 1 to 50 fall through to the null return below.
    switch(internalId) {
      case  LAYOUT_LAYOUTDEVICEINFODECORATOR: {
        if ("layout/layout_device_info_decorator_0".equals(tag)) {
          return new LayoutDeviceInfoDecoratorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_info_decorator is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEVICEINFOHEADER: {
        if ("layout/layout_device_info_header_0".equals(tag)) {
          return new LayoutDeviceInfoHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_info_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEVICEINFOITEM: {
        if ("layout/layout_device_info_item_0".equals(tag)) {
          return new LayoutDeviceInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEVICEINFOSPECIFICS: {
        if ("layout/layout_device_info_specifics_0".equals(tag)) {
          return new LayoutDeviceInfoSpecificsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_info_specifics is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTKITDECORATOR: {
        if ("layout/layout_kit_decorator_0".equals(tag)) {
          return new LayoutKitDecoratorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_kit_decorator is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTKITINSETTINGITEM: {
        if ("layout/layout_kit_in_setting_item_0".equals(tag)) {
          return new LayoutKitInSettingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_kit_in_setting_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMESSAGEKITINSETTINGS: {
        if ("layout/layout_message_kit_in_settings_0".equals(tag)) {
          return new LayoutMessageKitInSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_message_kit_in_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTVIEWITEM: {
        if ("layout/list_view_item_0".equals(tag)) {
          return new ListViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_view_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALQUEUEHEADER: {
        if ("layout/personal_queue_header_0".equals(tag)) {
          return new PersonalQueueHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_queue_header is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALQUEUEITEM: {
        if ("layout/personal_queue_item_0".equals(tag)) {
          return new PersonalQueueItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_queue_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEQUENCEQUEUEENDITEM: {
        if ("layout/sequence_queue_end_item_0".equals(tag)) {
          return new SequenceQueueEndItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sequence_queue_end_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEQUENCEQUEUEHEADER: {
        if ("layout/sequence_queue_header_0".equals(tag)) {
          return new SequenceQueueHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sequence_queue_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SEQUENCEQUEUEITEM: {
        if ("layout/sequence_queue_item_0".equals(tag)) {
          return new SequenceQueueItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sequence_queue_item is invalid. Received: " + tag);
      }
      case  LAYOUT_USERCOMPLETEDETAILLISTITEM: {
        if ("layout/user_complete_detail_list_item_0".equals(tag)) {
          return new UserCompleteDetailListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_complete_detail_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_USERDETAILLISTITEM: {
        if ("layout/user_detail_list_item_0".equals(tag)) {
          return new UserDetailListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_detail_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_USEREVALUATIONDETAILITEM: {
        if ("layout/user_evaluation_detail_item_0".equals(tag)) {
          return new UserEvaluationDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_evaluation_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_USERLISTITEM: {
        if ("layout/user_list_item_0".equals(tag)) {
          return new UserListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_list_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this method.
    return null;
  }

  /**
   * Builds the binding for a single-root view inflated from layoutId. It returns null for a layout
   * not registered in this mapper, which lets the caller try the mappers from collectDependencies.
   * It throws RuntimeException if the view has no tag, and IllegalArgumentException if the tag
   * does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and 0 is never an internal id, so 0 here
    // means the layout is not handled by this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is checked only for layouts this mapper knows. An unknown layout returns null even
    // when the view has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so both dispatch methods compare the same value.
      final Object tag = view.getTag();
      // A null tag is rejected here with RuntimeException. Any non-null tag, including a wrong
      // one, reaches the dispatch methods and fails there with IllegalArgumentException. Callers
      // that catch one of these will not see the other.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Picks the method by block of 50. For example, id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 =
      // 0, id 51 gives 50 / 50 = 1, and id 67 gives 66 / 50 = 1. Subtracting 1 first keeps id 50
      // in the first block; without it, 50 / 50 = 1 would send it to a method that has no case for
      // it.
      switch((localizedLayoutId - 1) / 50) {
        // Internal ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Internal ids 51 to 67.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Also reached when the block number is neither 0 nor 1, which needs an internal id above 100.
    return null;
  }

  /**
   * Variant for a layout whose inflated content has several root views. The tag is taken from the
   * first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view variant. A result of 0 means the layout is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a missing tag on the first root still throws, just as in the
      // single-view variant. The tags of the other roots are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // After the tag check this returns null for every layout, known or not. No layout in this
    // mapper is built from several root views.
    return null;
  }

  /**
   * Turns a view tag back into its R.layout resource id. This is the reverse of the tag check in
   * the dispatch methods.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag. That null is turned into 0 here rather than
    // unboxed, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable for its numeric id, or null when the id is not in
   * InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put. A negative id or one above 47
    // therefore gives null, not an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult for layouts and variable ids this one does not know. The
   * null and 0 results above are what let a caller move on to them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call, so repeated calls return different objects.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-id to name table in a nested class. Java initializes a nested class only on
   * its first use, so the table is filled on the first convertBrIdToString call, not when this
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 48 matches keys 0 to 47. A name added here needs the next free key, and an
     * existing key reused by put replaces the old name without warning.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(48);

    static {
      // Key 0 is registered with the name "_all". Any variable name added must use a key from 1
      // upward.
      sKeys.put(0, "_all");
      sKeys.put(1, "acquisitionBalanceEvaluation");
      sKeys.put(2, "balanceEvaluationCalibration");
      sKeys.put(3, "balanceEvaluationsPreferences");
      sKeys.put(4, "baseExerciseQue");
      sKeys.put(5, "client");
      sKeys.put(6, "completedExercise");
      sKeys.put(7, "decoratorDevice");
      sKeys.put(8, "decoratorKit");
      sKeys.put(9, "deviceInfoHeader");
      sKeys.put(10, "deviceInfoItem");
      sKeys.put(11, "deviceInformation");
      sKeys.put(12, "deviceInformationsSettings");
      sKeys.put(13, "editUtente");
      sKeys.put(14, "evaluation");
      sKeys.put(15, "evaluationMovements");
      sKeys.put(16, "evaluationMovementsPreferences");
      sKeys.put(17, "exercise");
      sKeys.put(18, "exerciseDetails");
      sKeys.put(19, "exerciseQue");
      sKeys.put(20, "exercisesIntermediate");
      sKeys.put(21, "generalSettings");
      sKeys.put(22, "header");
      sKeys.put(23, "headerKit");
      sKeys.put(24, "infoSpecifications");
      sKeys.put(25, "itemKit");
      sKeys.put(26, "kitSensorsManagement");
      sKeys.put(27, "mainActivityStartFragment");
      sKeys.put(28, "musclesPreferences");
      sKeys.put(29, "nuovoUtente");
      sKeys.put(30, "patientHome");
      sKeys.put(31, "patientManinActivityFragment");
      sKeys.put(32, "personalSeqQueueHeader");
      sKeys.put(33, "personalSeqQueueItem");
      sKeys.put(34, "profesional");
      sKeys.put(35, "rombergAcquisition");
      sKeys.put(36, "rombergEvaluationCalibration");
      sKeys.put(37, "rombergEvaluationResult");
      sKeys.put(38, "rombergPreferences");
      sKeys.put(39, "seqQueueHeader");
      sKeys.put(40, "seqQueueItem");
      sKeys.put(41, "sequencesF");
      sKeys.put(42, "strenghtInfo");
      sKeys.put(43, "strenghtMuscles");
      sKeys.put(44, "tabeltAssociation");
      sKeys.put(45, "user");
      sKeys.put(46, "userCompleteDetails");
      sKeys.put(47, "userDetail");
    }
  }

  /**
   * Holds the tag to resource id table in a nested class for the same reason as InnerBrLookup: it
   * is filled on the first getLayoutId call only.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 67 matches one entry per layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout added
     * there without an entry here can still be bound by getDataBinder, but getLayoutId returns 0
     * for its tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

    static {
      // Each key must be the same string the dispatch methods compare the view tag against for
      // that layout. If the two spellings differ, getLayoutId and getDataBinder will disagree
      // about the same view.
      sKeys.put("layout/exercise_list_item_0", R.layout.exercise_list_item);
      sKeys.put("layout/fragment_acq_calibration_evaluation_0", R.layout.fragment_acq_calibration_evaluation);
      sKeys.put("layout/fragment_acquisition_balance_evaluation_0", R.layout.fragment_acquisition_balance_evaluation);
      sKeys.put("layout/fragment_acquisition_evaluation_0", R.layout.fragment_acquisition_evaluation);
      sKeys.put("layout/fragment_acquisition_strenght_0", R.layout.fragment_acquisition_strenght);
      sKeys.put("layout/fragment_balance_evaluation_calibration_0", R.layout.fragment_balance_evaluation_calibration);
      sKeys.put("layout/fragment_balance_evaluation_done_results_0", R.layout.fragment_balance_evaluation_done_results);
      sKeys.put("layout/fragment_balance_evaluation_results_0", R.layout.fragment_balance_evaluation_results);
      sKeys.put("layout/fragment_balance_evaluations_preferences_0", R.layout.fragment_balance_evaluations_preferences);
      sKeys.put("layout/fragment_base_exercise_queue_0", R.layout.fragment_base_exercise_queue);
      sKeys.put("layout/fragment_client_login_0", R.layout.fragment_client_login);
      sKeys.put("layout/fragment_client_login2_0", R.layout.fragment_client_login2);
      sKeys.put("layout/fragment_completed_exercise_details_0", R.layout.fragment_completed_exercise_details);
      sKeys.put("layout/fragment_device_information_0", R.layout.fragment_device_information);
      sKeys.put("layout/fragment_device_informations_settings_0", R.layout.fragment_device_informations_settings);
      sKeys.put("layout/fragment_edit_user_0", R.layout.fragment_edit_user);
      sKeys.put("layout/fragment_evaluation_0", R.layout.fragment_evaluation);
      sKeys.put("layout/fragment_evaluation_movements_0", R.layout.fragment_evaluation_movements);
      sKeys.put("layout/fragment_evaluation_movements_preferences_0", R.layout.fragment_evaluation_movements_preferences);
      sKeys.put("layout/fragment_evaluation_results_details_0", R.layout.fragment_evaluation_results_details);
      sKeys.put("layout/fragment_evaluation_strenght_info_0", R.layout.fragment_evaluation_strenght_info);
      sKeys.put("layout/fragment_evaluation_strength_muscle_done_result_0", R.layout.fragment_evaluation_strength_muscle_done_result);
      sKeys.put("layout/fragment_evaluation_strength_muscle_result_0", R.layout.fragment_evaluation_strength_muscle_result);
      sKeys.put("layout/fragment_evaluation_strength_muscles_0", R.layout.fragment_evaluation_strength_muscles);
      sKeys.put("layout/fragment_evaluation_strength_muscles_preferences_0", R.layout.fragment_evaluation_strength_muscles_preferences);
      sKeys.put("layout/fragment_evaluations_done_results_details_0", R.layout.fragment_evaluations_done_results_details);
      sKeys.put("layout/fragment_exercise_0", R.layout.fragment_exercise);
      sKeys.put("layout/fragment_exercise_details_0", R.layout.fragment_exercise_details);
      sKeys.put("layout/fragment_exercise_queue_0", R.layout.fragment_exercise_queue);
      sKeys.put("layout/fragment_exercises_intermediate_0", R.layout.fragment_exercises_intermediate);
      sKeys.put("layout/fragment_general_settings_0", R.layout.fragment_general_settings);
      sKeys.put("layout/fragment_kits_sensors_management_0", R.layout.fragment_kits_sensors_management);
      sKeys.put("layout/fragment_main_activity_start_0", R.layout.fragment_main_activity_start);
      sKeys.put("layout/fragment_new_user_0", R.layout.fragment_new_user);
      sKeys.put("layout/fragment_patient_home_0", R.layout.fragment_patient_home);
      sKeys.put("layout/fragment_patient_main_activity_0", R.layout.fragment_patient_main_activity);
      sKeys.put("layout/fragment_professional_login_0", R.layout.fragment_professional_login);
      sKeys.put("layout/fragment_romberg_evaluation_acquisition_0", R.layout.fragment_romberg_evaluation_acquisition);
      sKeys.put("layout/fragment_romberg_evaluation_calibration_0", R.layout.fragment_romberg_evaluation_calibration);
      sKeys.put("layout/fragment_romberg_evaluation_done_results_0", R.layout.fragment_romberg_evaluation_done_results);
      sKeys.put("layout/fragment_romberg_evaluation_results_0", R.layout.fragment_romberg_evaluation_results);
      sKeys.put("layout/fragment_romberg_preferences_0", R.layout.fragment_romberg_preferences);
      sKeys.put("layout/fragment_sequence_queue_0", R.layout.fragment_sequence_queue);
      sKeys.put("layout/fragment_sequences_0", R.layout.fragment_sequences);
      sKeys.put("layout/fragment_sequences_end_details_0", R.layout.fragment_sequences_end_details);
      sKeys.put("layout/fragment_settings_tablet_association_0", R.layout.fragment_settings_tablet_association);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/fragment_user_complete_details_0", R.layout.fragment_user_complete_details);
      sKeys.put("layout/fragment_user_details_list_0", R.layout.fragment_user_details_list);
      sKeys.put("layout/header_item_layout_0", R.layout.header_item_layout);
      sKeys.put("layout/layout_device_info_decorator_0", R.layout.layout_device_info_decorator);
      sKeys.put("layout/layout_device_info_header_0", R.layout.layout_device_info_header);
      sKeys.put("layout/layout_device_info_item_0", R.layout.layout_device_info_item);
      sKeys.put("layout/layout_device_info_specifics_0", R.layout.layout_device_info_specifics);
      sKeys.put("layout/layout_kit_decorator_0", R.layout.layout_kit_decorator);
      sKeys.put("layout/layout_kit_in_setting_item_0", R.layout.layout_kit_in_setting_item);
      sKeys.put("layout/layout_message_kit_in_settings_0", R.layout.layout_message_kit_in_settings);
      sKeys.put("layout/list_view_item_0", R.layout.list_view_item);
      sKeys.put("layout/personal_queue_header_0", R.layout.personal_queue_header);
      sKeys.put("layout/personal_queue_item_0", R.layout.personal_queue_item);
      sKeys.put("layout/sequence_queue_end_item_0", R.layout.sequence_queue_end_item);
      sKeys.put("layout/sequence_queue_header_0", R.layout.sequence_queue_header);
      sKeys.put("layout/sequence_queue_item_0", R.layout.sequence_queue_item);
      sKeys.put("layout/user_complete_detail_list_item_0", R.layout.user_complete_detail_list_item);
      sKeys.put("layout/user_detail_list_item_0", R.layout.user_detail_list_item);
      sKeys.put("layout/user_evaluation_detail_item_0", R.layout.user_evaluation_detail_item);
      sKeys.put("layout/user_list_item_0", R.layout.user_list_item);
    }
  }
}

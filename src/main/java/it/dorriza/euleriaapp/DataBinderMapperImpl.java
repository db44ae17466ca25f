package it.dorriza.euleriaapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.dorriza.euleriaapp.databinding.FragmentAcquisitionEvaluationBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentMainActivityStartBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentNewUserBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentPatientMainActivityBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentRombergEvaluationAcquisitionBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentRombergEvaluationCalibrationBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentRombergEvaluationDoneResultsBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentRombergEvaluationResultsBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentRombergPreferencesBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentSequencesBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentSettingsTabletAssociationBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentUserBindingImpl;
import it.dorriza.euleriaapp.databinding.FragmentUserCompleteDetailsBindingImpl;
import it.dorriza.euleriaapp.databinding.LayoutDeviceInfoDecoratorBindingImpl;
import it.dorriza.euleriaapp.databinding.LayoutDeviceInfoHeaderBindingImpl;
import it.dorriza.euleriaapp.databinding.LayoutDeviceInfoItemBindingImpl;
import it.dorriza.euleriaapp.databinding.LayoutDeviceInfoSpecificsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids, view tags and binding-variable ids to the binding classes of this
 * module. Each layout gets a small internal id from 4 to 54. The view's tag must match that
 * layout's tag string exactly before a binding is built. Lookups that find nothing return 0 or
 * null rather than throwing. An error is thrown only for a view with a missing or mismatched tag.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run in the order of the layout names. They keep their numbers from the full
   * program's 67 layouts; those this project does not hold are left out, which leaves gaps. Zero
   * is never used, because 0 is what a failed lookup in INTERNAL_LAYOUT_ID_LOOKUP returns.
   * getDataBinder picks a method by (id - 1) / 50, so ids 1 to 50 must have a case in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTACQUISITIONEVALUATION = 4;

  private static final int LAYOUT_FRAGMENTMAINACTIVITYSTART = 33;

  private static final int LAYOUT_FRAGMENTNEWUSER = 34;

  private static final int LAYOUT_FRAGMENTPATIENTMAINACTIVITY = 36;

  private static final int LAYOUT_FRAGMENTROMBERGEVALUATIONACQUISITION = 38;

  private static final int LAYOUT_FRAGMENTROMBERGEVALUATIONCALIBRATION = 39;

  private static final int LAYOUT_FRAGMENTROMBERGEVALUATIONDONERESULTS = 40;

  private static final int LAYOUT_FRAGMENTROMBERGEVALUATIONRESULTS = 41;

  private static final int LAYOUT_FRAGMENTROMBERGPREFERENCES = 42;

  private static final int LAYOUT_FRAGMENTSEQUENCES = 44;

  private static final int LAYOUT_FRAGMENTSETTINGSTABLETASSOCIATION = 46;

  private static final int LAYOUT_FRAGMENTUSER = 47;

  private static final int LAYOUT_FRAGMENTUSERCOMPLETEDETAILS = 48;

  /**
   * Ids 51 and above go to internalGetViewDataBinding1, since (51 - 1) / 50 = 1 and (54 - 1) / 50
   * = 1. An id of 101 or more would give 2, which getDataBinder has no branch for, so it would
   * return null.
   */
  private static final int LAYOUT_LAYOUTDEVICEINFODECORATOR = 51;

  private static final int LAYOUT_LAYOUTDEVICEINFOHEADER = 52;

  private static final int LAYOUT_LAYOUTDEVICEINFOITEM = 53;

  private static final int LAYOUT_LAYOUTDEVICEINFOSPECIFICS = 54;

  /**
   * Keyed by the layout resource id from R.layout, and the value is the internal id above. The
   * initial capacity of 17 matches the number of entries put below. A resource id that was never
   * put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Every layout with a case in the two dispatch methods needs an entry here. Without one,
    // getDataBinder reads 0 for it and returns null without checking the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_acquisition_evaluation, LAYOUT_FRAGMENTACQUISITIONEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_activity_start, LAYOUT_FRAGMENTMAINACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_user, LAYOUT_FRAGMENTNEWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_main_activity, LAYOUT_FRAGMENTPATIENTMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_romberg_evaluation_acquisition, LAYOUT_FRAGMENTROMBERGEVALUATIONACQUISITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_romberg_evaluation_calibration, LAYOUT_FRAGMENTROMBERGEVALUATIONCALIBRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_romberg_evaluation_done_results, LAYOUT_FRAGMENTROMBERGEVALUATIONDONERESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_romberg_evaluation_results, LAYOUT_FRAGMENTROMBERGEVALUATIONRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_romberg_preferences, LAYOUT_FRAGMENTROMBERGPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sequences, LAYOUT_FRAGMENTSEQUENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_tablet_association, LAYOUT_FRAGMENTSETTINGSTABLETASSOCIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_complete_details, LAYOUT_FRAGMENTUSERCOMPLETEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_info_decorator, LAYOUT_LAYOUTDEVICEINFODECORATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_info_header, LAYOUT_LAYOUTDEVICEINFOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_info_item, LAYOUT_LAYOUTDEVICEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_info_specifics, LAYOUT_LAYOUTDEVICEINFOSPECIFICS);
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
      case  LAYOUT_FRAGMENTACQUISITIONEVALUATION: {
        // The tag string must equal, character for character, the key for the same layout in
        // InnerLayoutIdLookup. Calling equals on the literal keeps a null tag from throwing here,
        // though getDataBinder has already rejected null.
        if ("layout/fragment_acquisition_evaluation_0".equals(tag)) {
          return new FragmentAcquisitionEvaluationBindingImpl(component, view);
        }
        // A view inflated from a different layout, or whose tag was overwritten, ends up here
        // instead of getting a binding of the wrong class.
        throw new IllegalArgumentException("The tag for fragment_acquisition_evaluation is invalid. Received: " + tag);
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
      case  LAYOUT_FRAGMENTPATIENTMAINACTIVITY: {
        if ("layout/fragment_patient_main_activity_0".equals(tag)) {
          return new FragmentPatientMainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_main_activity is invalid. Received: " + tag);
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
      case  LAYOUT_FRAGMENTSEQUENCES: {
        if ("layout/fragment_sequences_0".equals(tag)) {
          return new FragmentSequencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sequences is invalid. Received: " + tag);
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
    }
    // Reached only for an id with no case in this method, such as an id from 51 to 54 passed here
    // by mistake.
    return null;
  }

  /**
   * Handles internal ids 51 to 54, under the same rules as internalGetViewDataBinding0. The split
   * into two methods is undone only by the (id - 1) / 50 choice in getDataBinder, so the two must
   * be changed together.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 51 to 54 have a case here. Ids 1 to 50 fall through to the null return below.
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
      // 0, id 51 gives 50 / 50 = 1, and id 54 gives 53 / 50 = 1. Subtracting 1 first keeps id 50
      // in the first block; without it, 50 / 50 = 1 would send it to a method that has no case for
      // it.
      switch((localizedLayoutId - 1) / 50) {
        // Internal ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Internal ids 51 to 54.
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
    // The list stays empty: the one dependency it named, the mapper of the data-binding adapters
    // library, is not part of this build, and no layout here uses that library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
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
     * The capacity of 17 matches one entry per layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout added
     * there without an entry here can still be bound by getDataBinder, but getLayoutId returns 0
     * for its tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each key must be the same string the dispatch methods compare the view tag against for
      // that layout. If the two spellings differ, getLayoutId and getDataBinder will disagree
      // about the same view.
      sKeys.put("layout/fragment_acquisition_evaluation_0", R.layout.fragment_acquisition_evaluation);
      sKeys.put("layout/fragment_main_activity_start_0", R.layout.fragment_main_activity_start);
      sKeys.put("layout/fragment_new_user_0", R.layout.fragment_new_user);
      sKeys.put("layout/fragment_patient_main_activity_0", R.layout.fragment_patient_main_activity);
      sKeys.put("layout/fragment_romberg_evaluation_acquisition_0", R.layout.fragment_romberg_evaluation_acquisition);
      sKeys.put("layout/fragment_romberg_evaluation_calibration_0", R.layout.fragment_romberg_evaluation_calibration);
      sKeys.put("layout/fragment_romberg_evaluation_done_results_0", R.layout.fragment_romberg_evaluation_done_results);
      sKeys.put("layout/fragment_romberg_evaluation_results_0", R.layout.fragment_romberg_evaluation_results);
      sKeys.put("layout/fragment_romberg_preferences_0", R.layout.fragment_romberg_preferences);
      sKeys.put("layout/fragment_sequences_0", R.layout.fragment_sequences);
      sKeys.put("layout/fragment_settings_tablet_association_0", R.layout.fragment_settings_tablet_association);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/fragment_user_complete_details_0", R.layout.fragment_user_complete_details);
      sKeys.put("layout/layout_device_info_decorator_0", R.layout.layout_device_info_decorator);
      sKeys.put("layout/layout_device_info_header_0", R.layout.layout_device_info_header);
      sKeys.put("layout/layout_device_info_item_0", R.layout.layout_device_info_item);
      sKeys.put("layout/layout_device_info_specifics_0", R.layout.layout_device_info_specifics);
    }
  }
}

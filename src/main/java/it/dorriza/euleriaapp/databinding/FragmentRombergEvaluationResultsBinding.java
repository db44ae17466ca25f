/*
 * Gives code typed access to every view with an id in the fragment_romberg_evaluation_results
 * layout, and to the RombergEvaluationResultsFragment held as that layout's variable. Callers get
 * an instance in one of two ways: the static inflate methods build a fresh view tree from
 * R.layout.fragment_romberg_evaluation_results, and bind wraps a tree that already exists. Both
 * paths end in ViewDataBinding, which produces the concrete subclass for that layout id. The view
 * fields are final and fixed by the constructor, while the variable can be replaced later through
 * setRombergEvaluationResult and read back with getRombergEvaluationResult. Each overload without
 * a component argument supplies DataBindingUtil.getDefaultComponent() and delegates to the
 * deprecated overload that takes one.
 */
package it.dorriza.euleriaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;

import it.dorriza.euleriaapp.R;
import it.dorriza.euleriaapp.fragment.RombergEvaluationResultsFragment;
import it.dorriza.euleriaapp.view.Gomitolo;

/**
 * Holds one final reference per view with an id in fragment_romberg_evaluation_results, each named
 * after its id, plus the layout variable rombergEvaluationResult. The subclass
 * FragmentRombergEvaluationResultsBindingImpl fills them.
 */
public abstract class FragmentRombergEvaluationResultsBinding extends ViewDataBinding {
  /**
   * Fields are declared in the sorted order of their layout ids, from backwordLabel to textView25,
   * and the constructor takes its views in that same order. Because most of them are TextViews,
   * swapping two arguments of the same type still compiles but attaches each field to the other
   * view.
   */
  @NonNull
  public final TextView backwordLabel;

  @NonNull
  public final TextView backwordValue;

  @NonNull
  public final TextView backwordValueClosedEyes;

  @NonNull
  public final TextView balanceEvalNameInResults;

  @NonNull
  public final ConstraintLayout balanceEvalResultsContainer;

  /**
   * As a RecyclerView, this list draws no rows until it has an adapter and a layout manager, set
   * either in code or in the layout XML.
   */
  @NonNull
  public final RecyclerView balanceEvalResultsRecycler;

  @NonNull
  public final ConstraintLayout ballGraphContainer;

  /**
   * Both ballMovementGraph and ballMovementGraphNoMovement are typed as Gomitolo rather than View,
   * so that class's own methods can be called on them without a cast.
   */
  @NonNull
  public final Gomitolo ballMovementGraph;

  @NonNull
  public final Gomitolo ballMovementGraphNoMovement;

  @NonNull
  public final TextView cancelRepetitionButton;

  @NonNull
  public final TextView cmOnX;

  @NonNull
  public final TextView cmOnX10;

  @NonNull
  public final TextView cmOnX15;

  @NonNull
  public final TextView cmOnX5;

  @NonNull
  public final TextView cmOnY;

  @NonNull
  public final TextView cmOnY10;

  @NonNull
  public final TextView cmOnY15;

  @NonNull
  public final TextView cmOnY5;

  @NonNull
  public final TextView confirmSaveAndExitBalanceResults;

  @NonNull
  public final ConstraintLayout constraintDifferencesBetweenSides;

  @NonNull
  public final ConstraintLayout constraintDifferencesBetweenSidesClosedEyes;

  @NonNull
  public final TextView details;

  @NonNull
  public final ConstraintLayout detailsConstrint;

  @NonNull
  public final TextView differenceValueArea;

  @NonNull
  public final TextView differenceValuePerimeter;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final TextView durationValue;

  @NonNull
  public final TextView forwordLabel;

  @NonNull
  public final TextView forwordValue;

  @NonNull
  public final TextView forwordValueCloseddEyes;

  /**
   * guide and the four numbered guidelines are ConstraintLayout Guidelines, helper views that are
   * never drawn, so changing one only moves the views constrained to it.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final Guideline guideline37;

  @NonNull
  public final Guideline guideline38;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final TextView labelClosedEyes;

  @NonNull
  public final TextView labelDifference;

  @NonNull
  public final TextView labelDifferenceArea;

  @NonNull
  public final TextView labelDifferenceClosedEyes;

  @NonNull
  public final TextView labelDifferencePerimeter;

  @NonNull
  public final TextView labelOpenEyes;

  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final TextView leftValue;

  @NonNull
  public final TextView leftValueClosedEyes;

  /**
   * modality1 is the only single modality card; modality2, modality3 and modality4 each have a
   * Left and a Right CardView instead, with matching check, constraint and text views. The suffix
   * order is not uniform: modality2CheckLeft and modality2ConstraintLeft sit beside
   * modality3LeftCheck and modality3LeftConstraint, so code that builds or matches these names
   * must handle both forms.
   */
  @NonNull
  public final CardView modality1;

  @NonNull
  public final ImageView modality1Check;

  @NonNull
  public final ConstraintLayout modality1Constraint;

  @NonNull
  public final TextView modality1Text;

  @NonNull
  public final ImageView modality2Check;

  @NonNull
  public final ImageView modality2CheckLeft;

  @NonNull
  public final ConstraintLayout modality2Constraint;

  @NonNull
  public final ConstraintLayout modality2ConstraintLeft;

  @NonNull
  public final CardView modality2Left;

  @NonNull
  public final TextView modality2LeftText;

  @NonNull
  public final CardView modality2Right;

  @NonNull
  public final TextView modality2RightText;

  @NonNull
  public final TextView modality2Text;

  @NonNull
  public final CardView modality3Left;

  @NonNull
  public final ImageView modality3LeftCheck;

  @NonNull
  public final ConstraintLayout modality3LeftConstraint;

  @NonNull
  public final TextView modality3LeftText;

  @NonNull
  public final CardView modality3Right;

  @NonNull
  public final ImageView modality3RightCheck;

  @NonNull
  public final ConstraintLayout modality3RightConstraint;

  @NonNull
  public final TextView modality3RightText;

  @NonNull
  public final TextView modality3Text;

  @NonNull
  public final CardView modality4Left;

  @NonNull
  public final ImageView modality4LeftCheck;

  @NonNull
  public final ConstraintLayout modality4LeftConstraint;

  @NonNull
  public final TextView modality4LeftText;

  @NonNull
  public final CardView modality4Right;

  @NonNull
  public final ImageView modality4RightCheck;

  @NonNull
  public final ConstraintLayout modality4RightConstraint;

  @NonNull
  public final TextView modality4RightText;

  @NonNull
  public final TextView modality4Text;

  /**
   * modalityPannel and opacityFilter are ConstraintLayouts, so setting either one's visibility
   * applies to everything inside it at once.
   */
  @NonNull
  public final ConstraintLayout modalityPannel;

  @NonNull
  public final ConstraintLayout opacityFilter;

  /**
   * The four percentageQ fields run from Q1 to Q4, and each has a ClosedEyes counterpart declared
   * right after it, giving eight TextViews in four pairs.
   */
  @NonNull
  public final TextView percentageQ1Results;

  @NonNull
  public final TextView percentageQ1ResultsClosedEyes;

  @NonNull
  public final TextView percentageQ2Results;

  @NonNull
  public final TextView percentageQ2ResultsClosedEyes;

  @NonNull
  public final TextView percentageQ3Results;

  @NonNull
  public final TextView percentageQ3ResultsClosedEyes;

  @NonNull
  public final TextView percentageQ4Results;

  @NonNull
  public final TextView percentageQ4ResultsClosedEyes;

  /**
   * These two are PieChart views from the com.github.mikephil.charting library, so what they show
   * is set through that library's chart data objects rather than through text or images.
   */
  @NonNull
  public final PieChart pieChartDifference;

  @NonNull
  public final PieChart pieChartDifferenceClosedEyes;

  /**
   * The pq fields hold one CE and one OE TextView for each index from 1 to 4. CE sorts before OE,
   * which is why each pair appears in that order here and in the constructor.
   */
  @NonNull
  public final TextView pq1CE;

  @NonNull
  public final TextView pq1OE;

  @NonNull
  public final TextView pq2CE;

  @NonNull
  public final TextView pq2OE;

  @NonNull
  public final TextView pq3CE;

  @NonNull
  public final TextView pq3OE;

  @NonNull
  public final TextView pq4CE;

  @NonNull
  public final TextView pq4OE;

  /**
   * proceedWithRepetitionButton and proceedWithRepetitionButtonInactive are two distinct TextViews
   * rather than one view with an enabled state, so each keeps its own visibility and click
   * listener.
   */
  @NonNull
  public final TextView proceedWithRepetitionButton;

  @NonNull
  public final TextView proceedWithRepetitionButtonInactive;

  @NonNull
  public final TextView repeatEvaluationBalance;

  @NonNull
  public final TextView rightLabel;

  @NonNull
  public final TextView rightValue;

  @NonNull
  public final TextView rightValueClosedEyes;

  @NonNull
  public final TextView rmsLabel;

  @NonNull
  public final TextView rmsValue;

  @NonNull
  public final TextView rmsValueClosedEyes;

  @NonNull
  public final TextView swayLabel;

  @NonNull
  public final TextView swayValue;

  @NonNull
  public final TextView swayValueClosedEyes;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView25;

  @Bindable
  protected RombergEvaluationResultsFragment mRombergEvaluationResult;

  protected FragmentRombergEvaluationResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backwordLabel, TextView backwordValue,
      TextView backwordValueClosedEyes, TextView balanceEvalNameInResults,
      ConstraintLayout balanceEvalResultsContainer, RecyclerView balanceEvalResultsRecycler,
      ConstraintLayout ballGraphContainer, Gomitolo ballMovementGraph,
      Gomitolo ballMovementGraphNoMovement, TextView cancelRepetitionButton, TextView cmOnX,
      TextView cmOnX10, TextView cmOnX15, TextView cmOnX5, TextView cmOnY, TextView cmOnY10,
      TextView cmOnY15, TextView cmOnY5, TextView confirmSaveAndExitBalanceResults,
      ConstraintLayout constraintDifferencesBetweenSides,
      ConstraintLayout constraintDifferencesBetweenSidesClosedEyes, TextView details,
      ConstraintLayout detailsConstrint, TextView differenceValueArea,
      TextView differenceValuePerimeter, TextView durationLabel, TextView durationValue,
      TextView forwordLabel, TextView forwordValue, TextView forwordValueCloseddEyes,
      Guideline guide, Guideline guideline37, Guideline guideline38, Guideline guideline6,
      Guideline guideline7, TextView labelClosedEyes, TextView labelDifference,
      TextView labelDifferenceArea, TextView labelDifferenceClosedEyes,
      TextView labelDifferencePerimeter, TextView labelOpenEyes, TextView leftLabel,
      TextView leftValue, TextView leftValueClosedEyes, CardView modality1,
      ImageView modality1Check, ConstraintLayout modality1Constraint, TextView modality1Text,
      ImageView modality2Check, ImageView modality2CheckLeft, ConstraintLayout modality2Constraint,
      ConstraintLayout modality2ConstraintLeft, CardView modality2Left, TextView modality2LeftText,
      CardView modality2Right, TextView modality2RightText, TextView modality2Text,
      CardView modality3Left, ImageView modality3LeftCheck,
      ConstraintLayout modality3LeftConstraint, TextView modality3LeftText, CardView modality3Right,
      ImageView modality3RightCheck, ConstraintLayout modality3RightConstraint,
      TextView modality3RightText, TextView modality3Text, CardView modality4Left,
      ImageView modality4LeftCheck, ConstraintLayout modality4LeftConstraint,
      TextView modality4LeftText, CardView modality4Right, ImageView modality4RightCheck,
      ConstraintLayout modality4RightConstraint, TextView modality4RightText,
      TextView modality4Text, ConstraintLayout modalityPannel, ConstraintLayout opacityFilter,
      TextView percentageQ1Results, TextView percentageQ1ResultsClosedEyes,
      TextView percentageQ2Results, TextView percentageQ2ResultsClosedEyes,
      TextView percentageQ3Results, TextView percentageQ3ResultsClosedEyes,
      TextView percentageQ4Results, TextView percentageQ4ResultsClosedEyes,
      PieChart pieChartDifference, PieChart pieChartDifferenceClosedEyes, TextView pq1CE,
      TextView pq1OE, TextView pq2CE, TextView pq2OE, TextView pq3CE, TextView pq3OE,
      TextView pq4CE, TextView pq4OE, TextView proceedWithRepetitionButton,
      TextView proceedWithRepetitionButtonInactive, TextView repeatEvaluationBalance,
      TextView rightLabel, TextView rightValue, TextView rightValueClosedEyes, TextView rmsLabel,
      TextView rmsValue, TextView rmsValueClosedEyes, TextView swayLabel, TextView swayValue,
      TextView swayValueClosedEyes, TextView textView20, TextView textView25) {
    // super must come first. ViewDataBinding uses _localFieldCount to size its array of observers
    // for the observable fields the layout reads, and it keeps _bindingComponent, which may be
    // null when no default component was registered.
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final, so each must be assigned exactly once in this constructor; leaving one
    // out is a compile error, not a runtime one.
    this.backwordLabel = backwordLabel;
    this.backwordValue = backwordValue;
    this.backwordValueClosedEyes = backwordValueClosedEyes;
    this.balanceEvalNameInResults = balanceEvalNameInResults;
    this.balanceEvalResultsContainer = balanceEvalResultsContainer;
    this.balanceEvalResultsRecycler = balanceEvalResultsRecycler;
    this.ballGraphContainer = ballGraphContainer;
    this.ballMovementGraph = ballMovementGraph;
    this.ballMovementGraphNoMovement = ballMovementGraphNoMovement;
    this.cancelRepetitionButton = cancelRepetitionButton;
    this.cmOnX = cmOnX;
    this.cmOnX10 = cmOnX10;
    this.cmOnX15 = cmOnX15;
    this.cmOnX5 = cmOnX5;
    this.cmOnY = cmOnY;
    this.cmOnY10 = cmOnY10;
    this.cmOnY15 = cmOnY15;
    this.cmOnY5 = cmOnY5;
    this.confirmSaveAndExitBalanceResults = confirmSaveAndExitBalanceResults;
    this.constraintDifferencesBetweenSides = constraintDifferencesBetweenSides;
    this.constraintDifferencesBetweenSidesClosedEyes = constraintDifferencesBetweenSidesClosedEyes;
    this.details = details;
    this.detailsConstrint = detailsConstrint;
    this.differenceValueArea = differenceValueArea;
    this.differenceValuePerimeter = differenceValuePerimeter;
    this.durationLabel = durationLabel;
    this.durationValue = durationValue;
    this.forwordLabel = forwordLabel;
    this.forwordValue = forwordValue;
    this.forwordValueCloseddEyes = forwordValueCloseddEyes;
    this.guide = guide;
    this.guideline37 = guideline37;
    this.guideline38 = guideline38;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.labelClosedEyes = labelClosedEyes;
    this.labelDifference = labelDifference;
    this.labelDifferenceArea = labelDifferenceArea;
    this.labelDifferenceClosedEyes = labelDifferenceClosedEyes;
    this.labelDifferencePerimeter = labelDifferencePerimeter;
    this.labelOpenEyes = labelOpenEyes;
    this.leftLabel = leftLabel;
    this.leftValue = leftValue;
    this.leftValueClosedEyes = leftValueClosedEyes;
    this.modality1 = modality1;
    this.modality1Check = modality1Check;
    this.modality1Constraint = modality1Constraint;
    this.modality1Text = modality1Text;
    this.modality2Check = modality2Check;
    this.modality2CheckLeft = modality2CheckLeft;
    this.modality2Constraint = modality2Constraint;
    this.modality2ConstraintLeft = modality2ConstraintLeft;
    this.modality2Left = modality2Left;
    this.modality2LeftText = modality2LeftText;
    this.modality2Right = modality2Right;
    this.modality2RightText = modality2RightText;
    this.modality2Text = modality2Text;
    this.modality3Left = modality3Left;
    this.modality3LeftCheck = modality3LeftCheck;
    this.modality3LeftConstraint = modality3LeftConstraint;
    this.modality3LeftText = modality3LeftText;
    this.modality3Right = modality3Right;
    this.modality3RightCheck = modality3RightCheck;
    this.modality3RightConstraint = modality3RightConstraint;
    this.modality3RightText = modality3RightText;
    this.modality3Text = modality3Text;
    this.modality4Left = modality4Left;
    this.modality4LeftCheck = modality4LeftCheck;
    this.modality4LeftConstraint = modality4LeftConstraint;
    this.modality4LeftText = modality4LeftText;
    this.modality4Right = modality4Right;
    this.modality4RightCheck = modality4RightCheck;
    this.modality4RightConstraint = modality4RightConstraint;
    this.modality4RightText = modality4RightText;
    this.modality4Text = modality4Text;
    this.modalityPannel = modalityPannel;
    this.opacityFilter = opacityFilter;
    this.percentageQ1Results = percentageQ1Results;
    this.percentageQ1ResultsClosedEyes = percentageQ1ResultsClosedEyes;
    this.percentageQ2Results = percentageQ2Results;
    this.percentageQ2ResultsClosedEyes = percentageQ2ResultsClosedEyes;
    this.percentageQ3Results = percentageQ3Results;
    this.percentageQ3ResultsClosedEyes = percentageQ3ResultsClosedEyes;
    this.percentageQ4Results = percentageQ4Results;
    this.percentageQ4ResultsClosedEyes = percentageQ4ResultsClosedEyes;
    this.pieChartDifference = pieChartDifference;
    this.pieChartDifferenceClosedEyes = pieChartDifferenceClosedEyes;
    this.pq1CE = pq1CE;
    this.pq1OE = pq1OE;
    this.pq2CE = pq2CE;
    this.pq2OE = pq2OE;
    this.pq3CE = pq3CE;
    this.pq3OE = pq3OE;
    this.pq4CE = pq4CE;
    this.pq4OE = pq4OE;
    this.proceedWithRepetitionButton = proceedWithRepetitionButton;
    this.proceedWithRepetitionButtonInactive = proceedWithRepetitionButtonInactive;
    this.repeatEvaluationBalance = repeatEvaluationBalance;
    this.rightLabel = rightLabel;
    this.rightValue = rightValue;
    this.rightValueClosedEyes = rightValueClosedEyes;
    this.rmsLabel = rmsLabel;
    this.rmsValue = rmsValue;
    this.rmsValueClosedEyes = rmsValueClosedEyes;
    this.swayLabel = swayLabel;
    this.swayValue = swayValue;
    this.swayValueClosedEyes = swayValueClosedEyes;
    this.textView20 = textView20;
    this.textView25 = textView25;
  }

  /**
   * getRombergEvaluationResult reads mRombergEvaluationResult, so an implementation must write the
   * new value into that field, null included, for the getter to return it.
   */
  public abstract void setRombergEvaluationResult(
      @Nullable RombergEvaluationResultsFragment rombergEvaluationResult);

  /**
   * Returns whatever was last set, or null if setRombergEvaluationResult was never called or was
   * last called with null.
   */
  @Nullable
  public RombergEvaluationResultsFragment getRombergEvaluationResult() {
    return mRombergEvaluationResult;
  }

  /**
   * Inflates a new tree from this layout with the default component. With attachToRoot true, the
   * new root is added to root. With false, root only supplies layout params and the caller adds
   * the view, which is the usual choice in a fragment's onCreateView because the fragment attaches
   * the returned view itself.
   */
  @NonNull
  public static FragmentRombergEvaluationResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid integration issues. Application developers
   * should use the above method instead of this to ensure safe migration
   * in the future.
   */
  @NonNull
  @Deprecated
  public static FragmentRombergEvaluationResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal passes the layout id to DataBindingUtil.inflate, so the
    // returned object is the binding class that layout id maps to, and the component is used as
    // given, null included.
    return ViewDataBinding.<FragmentRombergEvaluationResultsBinding>inflateInternal(inflater, R.layout.fragment_romberg_evaluation_results, root, attachToRoot, component);
  }

  /**
   * Same as inflate(inflater, null, false) with the default component: the new root has no parent
   * and is not attached. With a null parent, LayoutInflater ignores the root element's layout_
   * attributes, so the parent it is later added to applies its default layout params.
   */
  @NonNull
  public static FragmentRombergEvaluationResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid integration issues. Application developers
   * should use the above method instead of this to ensure safe migration
   * in the future.
   */
  @NonNull
  @Deprecated
  public static FragmentRombergEvaluationResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, which is what leaves the no-parent
    // overloads unattached.
    return ViewDataBinding.<FragmentRombergEvaluationResultsBinding>inflateInternal(inflater, R.layout.fragment_romberg_evaluation_results, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating one. The view must be the root of a
   * tree built from fragment_romberg_evaluation_results, since the layout id passed below decides
   * which binding is made for it.
   */
  @NonNull
  public static FragmentRombergEvaluationResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid integration issues. Application developers
   * should use the above method instead of this to ensure safe migration
   * in the future.
   */
  @NonNull
  @Deprecated
  public static FragmentRombergEvaluationResultsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fixes the generic result of ViewDataBinding.bind to this class; the component goes
    // through unchanged.
    return (FragmentRombergEvaluationResultsBinding)bind(component, view, R.layout.fragment_romberg_evaluation_results);
  }
}

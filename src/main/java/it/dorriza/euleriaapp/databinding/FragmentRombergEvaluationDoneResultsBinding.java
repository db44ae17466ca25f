/*
 * Holds a typed reference to every view with an id in the fragment_romberg_evaluation_done_results
 * layout, as public final fields, so callers reach those views without looking them up by id. A
 * concrete subclass supplies the views through the protected constructor and also passes the
 * binding component, root view and local field count on to ViewDataBinding. The static inflate
 * overloads inflate that layout through ViewDataBinding.inflateInternal, and the bind overloads
 * attach to a view that was already inflated from it. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent(), so every path ends in one of the deprecated overloads
 * that take a component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;

import it.dorriza.euleriaapp.R;
import it.dorriza.euleriaapp.view.Gomitolo;

/**
 * Abstract because it only declares the fields and entry points; construction happens in a
 * subclass that maps the inflated views into the constructor arguments.
 */
public abstract class FragmentRombergEvaluationDoneResultsBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor, so it keeps pointing at the same view
   * object for the whole life of the binding.
   */
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView backwordLabel;

  @NonNull
  public final TextView backwordValue;

  @NonNull
  public final TextView backwordValueClosedEyes;

  @NonNull
  public final TextView balanceEvalNameInResults;

  /**
   * A container view; code that hides or shows it also hides or shows every child laid out inside
   * it.
   */
  @NonNull
  public final ConstraintLayout balanceEvalResultsContainer;

  /**
   * Like any RecyclerView, it shows no rows until the caller gives it an adapter and a layout
   * manager; this class sets neither.
   */
  @NonNull
  public final RecyclerView balanceEvalResultsRecycler;

  @NonNull
  public final ConstraintLayout ballGraphContainer;

  /**
   * An instance of the app's own Gomitolo view class, held under its concrete type so callers can
   * use its own methods without a cast.
   */
  @NonNull
  public final Gomitolo ballMovementGraph;

  @NonNull
  public final Gomitolo ballMovementGraphNoMovement;

  /**
   * Typed as CardView rather than a plain View, so card-specific setters such as elevation or
   * corner radius are reachable directly.
   */
  @NonNull
  public final CardView cardEvaluationDone;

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
  public final ConstraintLayout doneEvalMaskLayout;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final TextView durationValue;

  @NonNull
  public final TextView evalResultPatientNameAndSurname;

  @NonNull
  public final TextView evalTextView;

  @NonNull
  public final ImageView evaluationImagInResults;

  @NonNull
  public final TextView exit;

  @NonNull
  public final TextView exitRombergDone;

  @NonNull
  public final TextView forwordLabel;

  @NonNull
  public final TextView forwordValue;

  @NonNull
  public final TextView forwordValueCloseddEyes;

  /**
   * Guideline is a ConstraintLayout positioning helper that draws nothing; it is exposed so its
   * position can be changed from code.
   */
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
  public final ConstraintLayout layoutEvaluations;

  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final TextView leftValue;

  @NonNull
  public final TextView leftValueClosedEyes;

  @NonNull
  public final TextView nameAndSurname;

  @NonNull
  public final ConstraintLayout otherEvaluationsLayout;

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
   * A PieChart from the MPAndroidChart library; it draws nothing useful until the caller gives it
   * chart data.
   */
  @NonNull
  public final PieChart pieChartDifference;

  @NonNull
  public final PieChart pieChartDifferenceClosedEyes;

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

  @NonNull
  public final RecyclerView recyclerEvaluationsDetails;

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
  public final TextView seeOtherEvals;

  @NonNull
  public final TextView swayLabel;

  @NonNull
  public final TextView swayValue;

  @NonNull
  public final TextView swayValueClosedEyes;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textViewBodyPartName;

  @NonNull
  public final TextView textViewExecutionDate;

  /**
   * Arguments arrive in the same order as the fields are declared and are stored one-to-one. Most
   * are TextViews, so a subclass that passes two of them in swapped positions still compiles but
   * puts each view under the other's name.
   */
  protected FragmentRombergEvaluationDoneResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView back, TextView backwordLabel, TextView backwordValue,
      TextView backwordValueClosedEyes, TextView balanceEvalNameInResults,
      ConstraintLayout balanceEvalResultsContainer, RecyclerView balanceEvalResultsRecycler,
      ConstraintLayout ballGraphContainer, Gomitolo ballMovementGraph,
      Gomitolo ballMovementGraphNoMovement, CardView cardEvaluationDone, TextView cmOnX,
      TextView cmOnX10, TextView cmOnX15, TextView cmOnX5, TextView cmOnY, TextView cmOnY10,
      TextView cmOnY15, TextView cmOnY5, ConstraintLayout constraintDifferencesBetweenSides,
      ConstraintLayout constraintDifferencesBetweenSidesClosedEyes, TextView details,
      ConstraintLayout detailsConstrint, TextView differenceValueArea,
      TextView differenceValuePerimeter, ConstraintLayout doneEvalMaskLayout,
      TextView durationLabel, TextView durationValue, TextView evalResultPatientNameAndSurname,
      TextView evalTextView, ImageView evaluationImagInResults, TextView exit,
      TextView exitRombergDone, TextView forwordLabel, TextView forwordValue,
      TextView forwordValueCloseddEyes, Guideline guideline37, Guideline guideline38,
      Guideline guideline6, Guideline guideline7, TextView labelClosedEyes, TextView labelDifference,
      TextView labelDifferenceArea, TextView labelDifferenceClosedEyes,
      TextView labelDifferencePerimeter, TextView labelOpenEyes,
      ConstraintLayout layoutEvaluations, TextView leftLabel, TextView leftValue,
      TextView leftValueClosedEyes, TextView nameAndSurname,
      ConstraintLayout otherEvaluationsLayout, TextView percentageQ1Results,
      TextView percentageQ1ResultsClosedEyes, TextView percentageQ2Results,
      TextView percentageQ2ResultsClosedEyes, TextView percentageQ3Results,
      TextView percentageQ3ResultsClosedEyes, TextView percentageQ4Results,
      TextView percentageQ4ResultsClosedEyes, PieChart pieChartDifference,
      PieChart pieChartDifferenceClosedEyes, TextView pq1CE, TextView pq1OE, TextView pq2CE,
      TextView pq2OE, TextView pq3CE, TextView pq3OE, TextView pq4CE, TextView pq4OE,
      RecyclerView recyclerEvaluationsDetails, TextView rightLabel, TextView rightValue,
      TextView rightValueClosedEyes, TextView rmsLabel, TextView rmsValue,
      TextView rmsValueClosedEyes, TextView seeOtherEvals, TextView swayLabel, TextView swayValue,
      TextView swayValueClosedEyes, TextView textView20, TextView textViewBodyPartName,
      TextView textViewExecutionDate) {
    // The superclass constructor must run first; _localFieldCount sizes its tracking of observable
    // fields, and the subclass passes 0 for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.backwordLabel = backwordLabel;
    this.backwordValue = backwordValue;
    this.backwordValueClosedEyes = backwordValueClosedEyes;
    this.balanceEvalNameInResults = balanceEvalNameInResults;
    this.balanceEvalResultsContainer = balanceEvalResultsContainer;
    this.balanceEvalResultsRecycler = balanceEvalResultsRecycler;
    this.ballGraphContainer = ballGraphContainer;
    this.ballMovementGraph = ballMovementGraph;
    this.ballMovementGraphNoMovement = ballMovementGraphNoMovement;
    this.cardEvaluationDone = cardEvaluationDone;
    this.cmOnX = cmOnX;
    this.cmOnX10 = cmOnX10;
    this.cmOnX15 = cmOnX15;
    this.cmOnX5 = cmOnX5;
    this.cmOnY = cmOnY;
    this.cmOnY10 = cmOnY10;
    this.cmOnY15 = cmOnY15;
    this.cmOnY5 = cmOnY5;
    this.constraintDifferencesBetweenSides = constraintDifferencesBetweenSides;
    this.constraintDifferencesBetweenSidesClosedEyes = constraintDifferencesBetweenSidesClosedEyes;
    this.details = details;
    this.detailsConstrint = detailsConstrint;
    this.differenceValueArea = differenceValueArea;
    this.differenceValuePerimeter = differenceValuePerimeter;
    this.doneEvalMaskLayout = doneEvalMaskLayout;
    this.durationLabel = durationLabel;
    this.durationValue = durationValue;
    this.evalResultPatientNameAndSurname = evalResultPatientNameAndSurname;
    this.evalTextView = evalTextView;
    this.evaluationImagInResults = evaluationImagInResults;
    this.exit = exit;
    this.exitRombergDone = exitRombergDone;
    this.forwordLabel = forwordLabel;
    this.forwordValue = forwordValue;
    this.forwordValueCloseddEyes = forwordValueCloseddEyes;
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
    this.layoutEvaluations = layoutEvaluations;
    this.leftLabel = leftLabel;
    this.leftValue = leftValue;
    this.leftValueClosedEyes = leftValueClosedEyes;
    this.nameAndSurname = nameAndSurname;
    this.otherEvaluationsLayout = otherEvaluationsLayout;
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
    this.recyclerEvaluationsDetails = recyclerEvaluationsDetails;
    this.rightLabel = rightLabel;
    this.rightValue = rightValue;
    this.rightValueClosedEyes = rightValueClosedEyes;
    this.rmsLabel = rmsLabel;
    this.rmsValue = rmsValue;
    this.rmsValueClosedEyes = rmsValueClosedEyes;
    this.seeOtherEvals = seeOtherEvals;
    this.swayLabel = swayLabel;
    this.swayValue = swayValue;
    this.swayValueClosedEyes = swayValueClosedEyes;
    this.textView20 = textView20;
    this.textViewBodyPartName = textViewBodyPartName;
    this.textViewExecutionDate = textViewExecutionDate;
  }

  /**
   * Uses the default binding component. Following LayoutInflater rules, attachToRoot true adds the
   * inflated tree to root, while false with a non-null root only uses root to build the layout
   * parameters of the top view.
   */
  @NonNull
  public static FragmentRombergEvaluationDoneResultsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload below, so both share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own binding component; the overloads without one route here
   * with the default.
   */
  @NonNull
  @Deprecated
  public static FragmentRombergEvaluationDoneResultsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding for it; the explicit
    // type argument gives the return value this class's type with no cast at the call site.
    return ViewDataBinding.<FragmentRombergEvaluationDoneResultsBinding>inflateInternal(inflater, R.layout.fragment_romberg_evaluation_done_results, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentRombergEvaluationDoneResultsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards with the default component so this overload and the deprecated two-argument one
    // share a single inflation path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRombergEvaluationDoneResultsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the caller must add getRoot() to a view
    // hierarchy before it appears on screen.
    return ViewDataBinding.<FragmentRombergEvaluationDoneResultsBinding>inflateInternal(inflater, R.layout.fragment_romberg_evaluation_done_results, null, false, component);
  }

  /**
   * For a view tree that was already inflated from this layout by other means; it creates no
   * views, it only wraps existing ones.
   */
  public static FragmentRombergEvaluationDoneResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRombergEvaluationDoneResultsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, so the result is cast to this class;
    // the layout id tells it which binding class to build.
    return (FragmentRombergEvaluationDoneResultsBinding)bind(component, view, R.layout.fragment_romberg_evaluation_done_results);
  }
}

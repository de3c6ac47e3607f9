package unnamed;

/** The receiver scope that an Evaluator runs in. */
public interface EvaluationScope {
}

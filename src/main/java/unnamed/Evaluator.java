/*
 * Single-method contract that evaluates against a scope, a float value and a continuation.
 */
package unnamed;

public interface Evaluator {
  Object evaluate(EvaluationScope scope, float value, ContinuationBase continuation);
}

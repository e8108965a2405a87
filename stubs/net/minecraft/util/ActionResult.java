// Stands in for net.minecraft.util.ActionResult: what a right-click returns.
package net.minecraft.util;

public class ActionResult<T> {
	private final T result;

	private ActionResult(T result) {
		this.result = result;
	}

	public static <T> ActionResult<T> func_226250_c_(T result) {
		// No result type is recorded.
		return new ActionResult<>(result);
	}

	public T func_188398_b() {
		return result;
	}
}

/*
 * Continuation with an empty context that stores its resume value in result and wakes threads
 * waiting on this object.
 */
package app.reflect;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResultContinuation
	implements Continuation<Unit>
{

	@Override
	@NotNull
	public CoroutineContext getContext()
	{
		return EmptyCoroutineContext.INSTANCE;
	}

	@Override
	public void resumeWith(@NotNull Object result)
	{
		// notifyAll must run while holding this object's monitor, and the write happens under the
		// same lock so woken waiters see result.
		synchronized(this){
			this.result = result;
			notifyAll();
		}
	}

	@Nullable
	public Object result;

	public ResultContinuation
			( )
	{
	}
}

/*
 * Wraps a ThreadPoolExecutor behind the ExecutorService interface and forwards every call to it
 * unchanged. Submissions, bulk invocations, shutdown and termination checks all act on that one
 * wrapped pool. Results, futures and exceptions come straight from the delegate, with no state of
 * this class taking part in forwarding.
 */
package app.threads;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * An ExecutorService that forwards every call to a wrapped executor.
 */
public final class DelegatingExecutorService implements ExecutorService {
 
  /**
   * Ten seconds expressed in milliseconds, which is 10000.
   */
  public static final long KEEP_ALIVE_MILLIS = TimeUnit.SECONDS.toMillis(10);
  public final ExecutorService delegate;
  /**
   * Static, so one value is shared by every instance; volatile makes each write visible to other
   * threads.
   */
  public volatile static int counter;

  /**
   * The pool is typed as ThreadPoolExecutor here but is stored only through the ExecutorService
   * interface.
   */
  public DelegatingExecutorService(ThreadPoolExecutor delegate) {
    this.delegate = delegate;
  }

  @Override
  public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
    return delegate.awaitTermination(timeout, unit);
  }

  @Override
  public void shutdown() {
    delegate.shutdown();
  }

  @Override
  public List<Runnable> shutdownNow() {
    // Returns the tasks the delegate had queued but not yet started.
    return delegate.shutdownNow();
  }

  @Override
  public boolean isShutdown() {
    return delegate.isShutdown();
  }

  @Override
  public boolean isTerminated() {
    return delegate.isTerminated();
  }

  @Override
  public void execute(Runnable command) {
    delegate.execute(command);
  }

  @Override
  public <T> Future<T> submit(Callable<T> callable) {
    return delegate.submit(callable);
  }

  @Override
  public <T> Future<T> submit(Runnable runnable, T value) {return delegate.submit(runnable, value);}

  @Override
  public Future<?> submit(Runnable runnable) {
    return delegate.submit(runnable);
  }

  @Override
  public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> callables) throws InterruptedException {
    return delegate.invokeAll(callables);
  }

  @Override
  public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> callables, long timeout, TimeUnit unit) throws InterruptedException {
    return delegate.invokeAll(callables, timeout, unit);
  }

  @Override
  public <T> T invokeAny(Collection<? extends Callable<T>> callables) throws InterruptedException, ExecutionException {
    return delegate.invokeAny(callables);
  }

  /**
   * The timeout value and unit pass through as given; the delegate throws TimeoutException if no
   * task completes in time.
   */
  @Override
  public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeoutAndUnit, TimeUnit milliseconds) throws InterruptedException, ExecutionException, TimeoutException {return delegate.invokeAny(tasks, timeoutAndUnit, milliseconds);}

  @Override
  public String toString() {
    // Returns the delegate's text, so logs describe the underlying pool.
    return delegate.toString();
  }
}

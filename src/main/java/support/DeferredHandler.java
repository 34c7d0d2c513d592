package support;

public final class DeferredHandler
{
}

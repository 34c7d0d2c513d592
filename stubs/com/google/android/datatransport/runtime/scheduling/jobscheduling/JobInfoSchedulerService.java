// Stands in for the transport library's job service: finishes each job on the main looper.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;

public class JobInfoSchedulerService extends android.app.job.JobService
{
	@Override
	public boolean onStartJob(JobParameters params)
	{
		new android.os.Handler(android.os.Looper.getMainLooper()).post(new app.stream.TaskDispatcher(11, this, params));
		return true;
	}

	@Override
	public boolean onStopJob(JobParameters params)
	{
		return false;
	}
}

// Stands in for the transport library's job service: finishes each job on the main looper.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Handler;
import android.os.Looper;

import app.stream.TaskDispatcher;

public class JobInfoSchedulerService extends JobService
{
	public static int b;

	@Override
	public boolean onStartJob(JobParameters params)
	{
		new Handler(Looper.getMainLooper()).post(new TaskDispatcher(11, this, params));
		return true;
	}

	@Override
	public boolean onStopJob(JobParameters params)
	{
		return false;
	}
}

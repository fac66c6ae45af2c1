/*
 * Reads /proc/stat and turns its cpu lines into usage percentages. Each update() opens the file,
 * gives the aggregate line to mCpuInfoTotal and each per-core line to the CpuInfo at its index,
 * then closes the file. A CpuInfo keeps the previous total and idle tick counts, so usage is
 * measured against the last read by the same CpuStat, or against zero on the first read. Every
 * public getter runs a fresh update first, so two calls in a row measure the short gap between
 * them. getNumOfCores counts cpuN entries in sysfs, apart from /proc/stat.
 */
package com.selsatra.sensor.utils;

import android.util.Log;

import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.regex.Pattern;

public class CpuStat{
	private static final String TAG = "CpuUsage";
	
	private RandomAccessFile statFile;
	
	private CpuInfo mCpuInfoTotal;
	private ArrayList <CpuInfo> mCpuInfoList;
	
	public class CpuInfo {
		private int mUsage = 0;
		private int mUsr, mSys = 0, mIdle = 0; //%
		private long mLastTotal = 0;

		private long mLastIdle = 0;
		
		private int getUsage() {
			return mUsage;
		}

		private int getUsr() {
			return mUsr;
		}
		
		private int getSys() {
			return mSys;
		}
		
		private int getIdle() {
			return mIdle;
		}
		
		public void update(String[] splitLine) {
			try {
				// Field positions follow the /proc/stat layout: label, user, nice, system, idle,
				// then further counters.
				long usr = Long.parseLong(splitLine[1], 10);
				long sys = Long.parseLong(splitLine[3], 10);
				long idle = Long.parseLong(splitLine[4], 10);

				long total = 0;

				boolean first = true;
				for (String str : splitLine) {
					// drop the cpu text label
					if (first) {
						first = false;
					} else {
						total += Long.parseLong(str, 10);
					}
				}

				long totalDiff = (total - mLastTotal);
				long idleDiff = (idle - mLastIdle);
				// Usage is the busy share of ticks since the last read, e.g. total 1000 to 1200
				// and idle 800 to 900 give (200 - 100) / 200 * 100 = 50; if no ticks elapsed, 0 /
				// 0 gives NaN, which the int cast turns into 0.
				mUsage = (int) ((float) (totalDiff-idleDiff) / totalDiff * 100);

				// These three shares use cumulative totals since boot, not the delta.
				mUsr = (int) ((float) (usr) / total * 100);
				mSys = (int) ((float) (sys) / total * 100);
				mIdle = (int) ((float) (idle) / total * 100);

				mLastTotal = total;
				mLastIdle = idle;

				Log.i(TAG, "CPU total=" + total + "; idle=" + idle + "; usage=" + mUsage);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void update() {
		try {
			createFile();
			parseFile();
			closeFile();
		} catch (FileNotFoundException e) {
			statFile = null;
			Log.e(TAG, "cannot open /proc/stat: " + e);
		} catch (IOException e) {
			Log.e(TAG, "cannot close /proc/stat: " + e);
		}
	}

	private void createFile() throws FileNotFoundException {
		statFile = new RandomAccessFile("/proc/stat", "r");
	}

	public void closeFile() throws IOException {
		if (statFile != null) {
			statFile.close();
		}
	}

	private void parseFile() {
		if (statFile != null) {
			// Starting at -1 sends the first line, the aggregate "cpu" line, to mCpuInfoTotal and
			// numbers the per-core lines from 0.
			int i = -1;
			try {
				statFile.seek(0);
				String line;
				do {
					// The final null from readLine is still passed on, which logs the "unable to
					// get cpu line" message on every read.
					line = statFile.readLine();
					parseCpuLine(i, line);
					i++;
				} while (line != null);
			} catch (IOException e) {
				Log.e(TAG, "Ops: " + e);
			}
		}
	}

    private void parseCpuLine(int idx, String line) {
		if (line != null && line.length() > 0) {
			// Splitting on runs of spaces handles the double space after the aggregate "cpu"
			// label.
			String[] splitLine = line.split("[ ]+");
			if (splitLine[0].indexOf("cpu") != -1) {
				createCpuInfo(idx, splitLine);
			}
		} else {
			Log.e(TAG, "unable to get cpu line");
		}
    }

    private void createCpuInfo(int idx, String[] splitLine) {
		if (idx == -1) {
			if (mCpuInfoTotal == null)
				mCpuInfoTotal = new CpuInfo();
			mCpuInfoTotal.update(splitLine);
		} else {
			if (mCpuInfoList == null)
				mCpuInfoList = new ArrayList <CpuInfo> ();
			// Existing CpuInfo objects are reused by index so their previous tick counts carry
			// over between updates.
			if (idx < mCpuInfoList.size()) {
				CpuInfo c = (CpuInfo) mCpuInfoList.get(idx);
				c.update(splitLine);
			} else {
				CpuInfo c = new CpuInfo();
				c.update(splitLine);
				mCpuInfoList.add(c);
			}
		}
    }

	public int getCpuUsage(int idx) {
		update();
		if (mCpuInfoList != null) {
			int core_num = mCpuInfoList.size();
			if (core_num > 0) {
				if (idx == core_num-1) {
					return mCpuInfoList.get(idx).getUsage();
				} else if (idx <= core_num-1) {
					return mCpuInfoList.get(idx).getUsage();
				}
				// An index beyond the cores read gives -1, while no per-core data at all gives 0.
				return -1;
			}
		}
		return 0;
	}

	public int getTotalCpuUsage() {
		update();
		if (mCpuInfoTotal != null) {
			return mCpuInfoTotal.getUsage();
		}
		return 0;
	}

	public String[] getCPUUsage() {
		update();
		String[] cu = new String[3];
		if (mCpuInfoTotal != null) {
			cu[0] = String.valueOf(mCpuInfoTotal.getUsr());
			cu[1] = String.valueOf(mCpuInfoTotal.getSys());
			cu[2] = String.valueOf(mCpuInfoTotal.getIdle());
		}
		return cu;
	}
	
	public int getNumOfCores() {
		try {
			File dir = new File("/sys/devices/system/cpu/");
			File[] files = dir.listFiles(new FileFilter() {
				public boolean accept(File pathname) {
					// Matches "cpu" followed by one or more digits.
					if(Pattern.matches("cpu[0-9]+", pathname.getName()))
						return true;
					return false;
				}
			});
			return files.length;
		} catch(Exception e) {
			e.printStackTrace();
			// Any failure, including a null directory listing, reports one core.
			return 1;
		}
	}
}

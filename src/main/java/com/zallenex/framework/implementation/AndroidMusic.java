/*
 * Keeps one prepared MediaPlayer per track plus an isPrepared flag that stop and completion clear;
 * play checks it to prepare before starting, and the flag is read and written under the instance
 * lock.
 */
package com.zallenex.framework.implementation;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;

import com.zallenex.framework.Music;

import java.io.IOException;

/**
 * A stopped or finished track is prepared again by the next play().
 */
public class AndroidMusic implements Music, OnCompletionListener {
	MediaPlayer mediaPlayer;
	/**
	 * isStopped reports its negation, so a paused track is not stopped.
	 */
	boolean isPrepared = false;

	public AndroidMusic(AssetFileDescriptor assetDescriptor) {
		mediaPlayer = new MediaPlayer();
		try {
			mediaPlayer.setDataSource(assetDescriptor.getFileDescriptor(),
					assetDescriptor.getStartOffset(), assetDescriptor.getLength());
			mediaPlayer.prepare();
			isPrepared = true;
			mediaPlayer.setOnCompletionListener(this);
		} catch (Exception e) {
			throw new RuntimeException("Couldn't load music");
		}
	}

	@Override
	public void dispose() {
		if (mediaPlayer.isPlaying())
			mediaPlayer.stop();
		mediaPlayer.release();
	}

	@Override
	public boolean isLooping() {
		return mediaPlayer.isLooping();
	}

	@Override
	public boolean isPlaying() {
		return mediaPlayer.isPlaying();
	}

	@Override
	public boolean isStopped() {
		return !isPrepared;
	}

	@Override
	public void pause() {
		if (mediaPlayer.isPlaying())
			mediaPlayer.pause();
	}

	@Override
	public void play() {
		// Calling play each frame on a playing track does nothing.
		if (mediaPlayer.isPlaying())
			return;

		try {
			synchronized (this) {
				if (!isPrepared)
					mediaPlayer.prepare();
				isPrepared = true;
				mediaPlayer.start();
			}
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setLooping(boolean isLooping) {
		mediaPlayer.setLooping(isLooping);
	}

	@Override
	public void setVolume(float volume) {
		// The same volume goes to both channels.
		mediaPlayer.setVolume(volume, volume);
	}

	@Override
	public void stop() {
		// A paused track is not playing, so stop leaves it prepared at its paused position.
		if (mediaPlayer.isPlaying()) {
			mediaPlayer.stop();
			synchronized (this) {
				isPrepared = false;
			}
		}
	}

	@Override
	public void seekBegin() {
		// The playing state is left as it is.
		mediaPlayer.seekTo(0);
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		synchronized (this) {
			isPrepared = false;
		}
	}
}

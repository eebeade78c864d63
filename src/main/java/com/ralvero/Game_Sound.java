/*
 * Loads seven short clips into one SoundPool when it is built and plays them on request, each at a
 * fraction of the current music-stream volume. The constructor picks a 44100 or 48000 variant of
 * each raw resource from the device output rate, then SetSounds loads them. Each Play method
 * records the stream ID it started, so StopAllSounds can stop the latest instance of every clip.
 * play_sounds is set by the owning activity and gates every clip except the silent dummy one.
 */
package com.ralvero;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

public class Game_Sound
{
	Context activity = null;

	int ID_dummy = 0;
	int ID_card    = 0;
	int ID_win   = 0;
	int ID_lose   = 0;
	int ID_click1   = 0;
	int ID_alert   = 0;
	int ID_question   = 0;
	
	SoundPool soundPool;
	AudioManager audioManager;
	String sampleRate;

	final float volume_div = 5.0f;
	boolean play_sounds = true;

	int ID_dummy_playing = 0;
	int ID_card_playing = 0;
	int ID_win_playing = 0;
	int ID_lose_playing = 0;
	int ID_click_playing1 = 0;
	int ID_alert_playing = 0;
	int ID_question_playing = 0;
	
	final int sPriorityLow = 1;
	final int sPriorityMiddle = 2;
	final int sPriorityHigh = 3;

	public Game_Sound(Context context)
	{
		// Only these six activity types are accepted; any other context leaves activity null, and
		// the next line needs it set.
		if      (context instanceof _Help)        activity = (_Help)context;
		else if (context instanceof _Intro)       activity = (_Intro)context;
		else if (context instanceof _Options)     activity = (_Options)context;
		else if (context instanceof _Statistics)  activity = (_Statistics)context;
		else if (context instanceof _Support)     activity = (_Support)context;
		else if (context instanceof GameActivity)  activity = (GameActivity)context;

   	audioManager = (AudioManager)activity.getSystemService(Context.AUDIO_SERVICE);

   	// API 21 and later use the builder so the attributes tag the pool as game audio, while older
   	// releases use the constructor bound to the music stream; both allow at most 8 simultaneous
   	// streams.
   	if (Build.VERSION.SDK_INT >= 21)
		{
			AudioAttributes audioAttributes = new AudioAttributes.Builder()
				.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
				.setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED)
				.setUsage(AudioAttributes.USAGE_GAME)
				.build();
			soundPool = new SoundPool.Builder().setAudioAttributes(audioAttributes).setMaxStreams(8).build();
		}
		else
		{
			soundPool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
		}

		// Resource names end in this rate string, so only the two rates with bundled files are
		// kept; a device reporting "96000", or nothing, falls back to "44100".
		sampleRate = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE);
		if (sampleRate == null) sampleRate = "44100";

		if ( !sampleRate.equals("44100") && !sampleRate.equals("48000") )
		{
			sampleRate = "44100";
		}

  	// Must run after sampleRate is settled, because every resource name is built from it.
  	SetSounds();
	}

	private void SetSounds()
	{
		// Each name is a base plus the rate, such as card_deal_48000, looked up among raw
		// resources; load is asynchronous and returns the sound ID that the matching Play method
		// passes to play.
		ID_dummy = soundPool.load(activity, activity.getResources().getIdentifier("_dummy_"+sampleRate ,"raw", activity.getPackageName()), sPriorityLow);
		ID_card    = soundPool.load(activity, activity.getResources().getIdentifier("card_deal_"+sampleRate ,"raw", activity.getPackageName()), sPriorityLow);
		ID_win   = soundPool.load(activity, activity.getResources().getIdentifier("you_win_"+sampleRate ,"raw", activity.getPackageName()), sPriorityLow);
		ID_lose   = soundPool.load(activity, activity.getResources().getIdentifier("you_lose_"+sampleRate ,"raw", activity.getPackageName()), sPriorityLow);
		ID_click1   = soundPool.load(activity, activity.getResources().getIdentifier("click1_"+sampleRate ,"raw", activity.getPackageName()), sPriorityLow);
		ID_alert   = soundPool.load(activity, activity.getResources().getIdentifier("alert_"+sampleRate ,"raw", activity.getPackageName()), sPriorityLow);
		ID_question   = soundPool.load(activity, activity.getResources().getIdentifier("question_"+sampleRate ,"raw", activity.getPackageName()), sPriorityLow);
	}

	/**
	 * Divides the current music volume by its maximum, then by volume_div, so clips never exceed
	 * one fifth of full gain; for example 10 of 15 gives 0.667, then 0.133.
	 */
	private float GetVolumeToPlay()
	{
		float actualVolume = (float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		float maxVolume = (float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		float volume = actualVolume / maxVolume;

		volume /= volume_div;

    return volume;
	}

	/**
	 * Only the last stream ID per clip is kept, so if a clip was started twice and the plays
	 * overlap, only the later one is stopped; IDs still 0 belong to clips never played.
	 */
	public void StopAllSounds()
	{
   		soundPool.stop(ID_dummy_playing);
  		soundPool.stop(ID_card_playing);
   		soundPool.stop(ID_win_playing);
   		soundPool.stop(ID_lose_playing);
   		soundPool.stop(ID_click_playing1);
   		soundPool.stop(ID_alert_playing);
   		soundPool.stop(ID_question_playing);
	}

	public void PlayDummy()
	{
		// Plays at zero left and right volume and ignores play_sounds, so it is never audible.
		ID_dummy_playing = soundPool.play(ID_dummy, 0, 0, sPriorityLow, 0, 1.0f);
	}

	public void PlayCard()
	{
		// GetVolumeToPlay is called once for the left channel and once for the right; both give
		// the same value unless the stream volume changes between the two calls.
		if (play_sounds) ID_card_playing = soundPool.play(ID_card, GetVolumeToPlay(), GetVolumeToPlay(), sPriorityLow, 0, 1.0f);
	}

	public void PlayWin()
	{
		if (play_sounds) ID_win_playing = soundPool.play(ID_win, GetVolumeToPlay(), GetVolumeToPlay(), sPriorityLow, 0, 1.0f);
	}

	public void PlayLose()
	{
		if (play_sounds) ID_lose_playing = soundPool.play(ID_lose, GetVolumeToPlay(), GetVolumeToPlay(), sPriorityLow, 0, 1.0f);
	}

	public void PlayClick1()
	{
		if (play_sounds) ID_click_playing1 = soundPool.play(ID_click1, GetVolumeToPlay(), GetVolumeToPlay(), sPriorityLow, 0, 1.0f);
	}

	public void PlayAlert()
	{
		if (play_sounds) ID_alert_playing = soundPool.play(ID_alert, GetVolumeToPlay(), GetVolumeToPlay(), sPriorityLow, 0, 1.0f);
	}

	public void PlayQuestion()
	{
		if (play_sounds) ID_question_playing = soundPool.play(ID_question, GetVolumeToPlay(), GetVolumeToPlay(), sPriorityLow, 0, 1.0f);
	}

}

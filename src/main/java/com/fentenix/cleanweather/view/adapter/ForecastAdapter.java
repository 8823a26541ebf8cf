/*
 * Lists either a daily or an hourly forecast; a set daily forecast takes precedence in the count,
 * the row layout, the binding and the click handling. The count method sizes the list and the
 * inflating method picks a row layout. The binding method passes one data point to the static
 * bindItem, with a mask that clears the unused arguments. In daily mode row 0 is replaced by the
 * current weather read from WeatherStorage, both when it is bound and when it is clicked.
 */
package com.fentenix.cleanweather.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import b.b.b.c;
import b.e;

import com.fentenix.cleanweather.R;
import com.fentenix.cleanweather.model.CurrentWeather;
import com.fentenix.cleanweather.model.DailyDataPoint;
import com.fentenix.cleanweather.model.DailyWeather;
import com.fentenix.cleanweather.model.ForecastDataModel;
import com.fentenix.cleanweather.model.HourlyWeather;
import com.fentenix.cleanweather.service.WeatherStorage;
import com.fentenix.cleanweather.view.utils.WeatherFormatter;

import java.util.Collection;

public final class ForecastAdapter extends RecyclerView.a {
	final Context context;
	final DailyWeather dailyForecast;
	private final HourlyWeather hourlyForecast;
	/**
	 * onClick calls this with either a daily data point or the stored current weather, and the
	 * other argument is null; it starts as NoOpCallback, so clicks have no effect until a caller
	 * assigns another.
	 */
	public b.b.a.a<? super DailyDataPoint, ? super CurrentWeather, e> itemClickListener;


	private ForecastAdapter(Context p_Context, DailyWeather p_DailyForecast, HourlyWeather p_HourlyForecast) {
		c.b(p_Context, "context");
		context = p_Context;
		dailyForecast = p_DailyForecast;
		hourlyForecast = p_HourlyForecast;
		itemClickListener = NoOpCallback.INSTANCE;
	}

	// Bits 2 and 4 of the mask leave the daily or hourly forecast unset.
	public ForecastAdapter(Context p_Context, DailyWeather p_DailyForecast, HourlyWeather p_HourlyForecast, int mask) {
		// For example, mask 2 gives 2 & 2 = 2, so the daily forecast becomes null, while 2 & 4 = 0
		// keeps the hourly one, giving an hourly list; mask 6 clears both and the count becomes 0.
		this(p_Context, (mask & 2) != 0 ? null : p_DailyForecast, (mask & 4) != 0 ? null : p_HourlyForecast);
	}

	@Override
	public final int a() {
		// Daily lists count every point, with row 0 later replaced by current weather; hourly
		// lists are capped at 25, so 48 hourly points give 25 rows and 10 give 10; with neither
		// forecast the count is 0.
		return dailyForecast != null ? dailyForecast.data.size()
				: hourlyForecast != null ? hourlyForecast.data.size() > 25 ? 25 : hourlyForecast.data.size() : 0;
	}

	@Override
	public final RecyclerView.v a(ViewGroup parent) {
		View itemView;

		// Daily and empty adapters share the daily row layout; only hourly mode inflates the
		// hourly one.
		if (dailyForecast != null) {
			itemView = LayoutInflater.from(context).inflate(R.layout.forecast_list_item, parent, false);
			return new ForecastViewHolder(itemView);

		} else if (hourlyForecast != null) {
			itemView = LayoutInflater.from(context).inflate(R.layout.forecast_list_item_hourly,parent, false);
			return new ForecastViewHolder(itemView);

		} else {
			itemView = LayoutInflater.from(context).inflate(R.layout.forecast_list_item, parent, false);
			return new ForecastViewHolder(itemView);
		}
	}

	@Override
	public final void a(RecyclerView.v p_Holder, int position) {
		ForecastViewHolder forecastViewHolder = (ForecastViewHolder) p_Holder;

		if (dailyForecast != null) {
			// Row 0 shows the stored current weather instead of dailyForecast.data.get(0), so that
			// first daily point is never drawn; mask 4 clears only the hourly argument. Storage is
			// read again on every bind of row 0, and if it holds no forecast all three arguments
			// are null and the row's views are left unchanged.
			if (position == 0) {
				if (forecastViewHolder != null) {
					ForecastDataModel forecastDataModel = new WeatherStorage(context).retrieveForecast();

					ForecastViewHolder.bindItem(forecastViewHolder, null,
							forecastDataModel != null ? forecastDataModel.currently : null, null, 4);
				}
			} else if (forecastViewHolder != null) {
				// Mask 6 clears the current and hourly arguments, leaving only the daily point.
				ForecastViewHolder.bindItem(forecastViewHolder, dailyForecast.data.get(position), null, null, 6);
			}
		} else if (hourlyForecast != null) {
			if (forecastViewHolder != null) {
				// Mask 3 clears the daily and current arguments; position stays below 25 because
				// of the cap in the count method.
				ForecastViewHolder.bindItem(forecastViewHolder, null, null, hourlyForecast.data.get(position), 3);
			}
		}
	}

	public final class ForecastViewHolder extends RecyclerView.v implements View.OnClickListener {

		public ForecastViewHolder(View itemView) {
			super(itemView);
			if (itemView != null) {
				// The holder itself handles clicks on its whole row through onClick below.
				itemView.setOnClickListener(this);
			}
		}

		// Bits 1, 2 and 4 of the mask clear the daily, current and hourly arguments.
		public static void bindItem(ForecastViewHolder forecastViewHolder,
		                            DailyDataPoint dailyDataPoint,
		                            CurrentWeather currentWeather,
		                            DailyDataPoint p_HourlyForecastDataPoint, int mask) {

			if ((mask & 1) != 0) {
				dailyDataPoint = null;
			}
			if ((mask & 2) != 0) {
				currentWeather = null;
			}
			if ((mask & 4) != 0) {
				p_HourlyForecastDataPoint = null;
			}

			TextView dayTextView;
			ImageView forecastImage;
			TextView temperatureHigh;
			String iconResourceName;
			int iconResourceId;

			if (forecastViewHolder.a != null) {
				dayTextView = forecastViewHolder.a.findViewById(R.id.list_item_day);
			} else {
				dayTextView = null;
			}
			if (forecastViewHolder.a != null) {
				forecastImage = forecastViewHolder.a.findViewById(R.id.list_item_image);
			} else {
				forecastImage = null;
			}
			if (forecastViewHolder.a != null) {
				temperatureHigh = forecastViewHolder.a.findViewById(R.id.list_item_temperature_high);
			} else {
				temperatureHigh = null;
			}

			// Only the first non-null argument in the order daily, current, hourly is drawn.
			if (dailyDataPoint != null) {
				iconResourceName = WeatherFormatter.INSTANCE.dailyIconName(dailyDataPoint.icon);
				// The formatter yields a drawable name, which is resolved to a resource id at
				// runtime within the app's own package.
				iconResourceId = forecastViewHolder.adapter().context.getResources()
						.getIdentifier(iconResourceName, "drawable",
								forecastViewHolder.adapter().context.getPackageName());
				if (forecastImage != null) {
					forecastImage.setImageResource(iconResourceId);
				}
				if (dayTextView != null) {
					dayTextView.setText(WeatherFormatter.INSTANCE.formatDay(dailyDataPoint.time));
				}
				if (temperatureHigh != null) {
					temperatureHigh.setText(WeatherFormatter.INSTANCE.formatTemperatureRange(Double
									.valueOf(dailyDataPoint.apparentTemperatureLow),
							Double.valueOf(dailyDataPoint.apparentTemperatureHigh)));
				}
			} else if (currentWeather != null) {
				iconResourceName = WeatherFormatter.INSTANCE.currentIconName(currentWeather.icon);
				iconResourceId = forecastViewHolder.adapter().context.getResources()
						.getIdentifier(iconResourceName, "drawable",
								forecastViewHolder.adapter().context.getPackageName());
				if (forecastImage != null) {
					forecastImage.setImageResource(iconResourceId);
				}
				if (dayTextView != null) {
					dayTextView.setText(R.string.day_today);
				}
				if (temperatureHigh != null) {
					temperatureHigh.setText(WeatherFormatter.INSTANCE
							.formatTemperature(Double.valueOf(currentWeather.temperature)));
				}
			} else if (p_HourlyForecastDataPoint != null) {
				// Hourly rows use their own view ids, so the three views looked up above go unused
				// in this branch.
				TextView hourTextView;
				ImageView hourlyImageView;
				TextView hourTemperatureTextView;

				if (forecastViewHolder.a != null) {
					hourTextView = forecastViewHolder.a.findViewById(R.id.list_item_hourly_hour);
				} else {
					hourTextView = null;
				}
				if (forecastViewHolder.a != null) {
					hourlyImageView = forecastViewHolder.a.findViewById(R.id.list_item_hourly_image);
				} else {
					hourlyImageView = null;
				}
				if (forecastViewHolder.a != null) {
					hourTemperatureTextView = forecastViewHolder.a.findViewById(R.id.list_item_hourly_temperature);
				} else {
					hourTemperatureTextView = null;
				}

				if (hourTextView != null) {
					hourTextView.setText(WeatherFormatter.INSTANCE
							.formatHour(p_HourlyForecastDataPoint.time));
				}

				// Unlike the daily and current icons, the hourly icon name also depends on the
				// timestamp.
				iconResourceName = WeatherFormatter.INSTANCE.hourlyIconName(p_HourlyForecastDataPoint.icon,
						Long.valueOf(p_HourlyForecastDataPoint.time));
				iconResourceId = forecastViewHolder.adapter().context.getResources()
						.getIdentifier(iconResourceName, "drawable",
								forecastViewHolder.adapter().context.getPackageName());

				if (hourlyImageView != null) {
					hourlyImageView.setImageResource(iconResourceId);
				}
				if (hourTemperatureTextView != null) {
					hourTemperatureTextView.setText(WeatherFormatter.INSTANCE
							.formatTemperature(p_HourlyForecastDataPoint.temperature));
				}
			}
		}

		/**
		 * Lets the static bindItem reach the enclosing adapter's context through a holder
		 * instance.
		 */
		private ForecastAdapter adapter() {
			return ForecastAdapter.this;
		}

		@Override
		public final void onClick(View v) {
			// Only daily mode reacts to clicks, so hourly rows do nothing. When d() is 0 the
			// listener receives the stored current weather, matching how row 0 is bound; otherwise
			// it receives the daily point at index d().
			if (dailyForecast != null) {
				if (d() == 0) {
					WeatherStorage weatherStorage = new WeatherStorage(context);
					ForecastDataModel forecastDataModel = weatherStorage.retrieveForecast();

					if (forecastDataModel == null) {
						c.a();
					}
					itemClickListener.a(null, forecastDataModel.currently);
				} else {
					itemClickListener.a(dailyForecast.data.get(d()), null);
				}
			}
		}
	}
}

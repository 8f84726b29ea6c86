/*
 * Tests that the app's default Gson turns the server's documents into the model objects. The
 * sources are the overview and one resort's detail, read from stubs/data, plus inline snippets.
 * The checks cover nested lists, maps read as key-value pairs, localized texts and links, and
 * dates. Expected instants are given in UTC, so each date check also shows the Swiss offset. The
 * last test runs date parsing on one shared Gson from several threads at once.
 */
package de.lanrivel.st.snowreport.data.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import de.lanrivel.st.snowreport.data.Forecast;
import de.lanrivel.st.snowreport.data.Image;
import de.lanrivel.st.snowreport.data.Link;
import de.lanrivel.st.snowreport.data.Overview;
import de.lanrivel.st.snowreport.data.SkiResortDetail;
import de.lanrivel.st.snowreport.data.SkiResortOverview;
import de.lanrivel.st.snowreport.data.Weather;

/**
 * The server's documents, read through the Gson the app's DataApi uses.
 */
public class GsonHelperTest {

	/**
	 * This instance is shared by every test, and by all worker threads in the concurrent one.
	 */
	private final Gson mGson = GsonHelper.getDefaultGsonBuilder().create();

	@Test
	public void overviewParsesWithNestedListsImagesWeatherAndDates() throws IOException {
		Overview overview = read("stationoverview.json", Overview.class);

		assertEquals("http://localhost:8377/images/sponsor.png", overview.getSponsorImage());
		assertEquals(4, overview.getSkiResortOverviews().size());
		SkiResortOverview zermatt = overview.getSkiResortOverviews().get(0);
		assertEquals("1001", zermatt.getId());
		assertEquals("Zermatt", zermatt.getName());
		// Alternative names are objects read through getValue; index 1 is the second one.
		assertEquals("Cervinia", zermatt.getAlternativeNames().get(1).getValue());
		// Region names are a JSON object keyed by language in UtilTest, but read as a list of
		// key-value pairs. Here the first pair is de and there are four.
		assertEquals("de", zermatt.getRegionNames().get(0).getKey());
		assertEquals("Wallis", zermatt.getRegionNames().get(0).getValue());
		assertEquals(4, zermatt.getRegionNames().size());
		// Latitude is a double, so it is compared with a 1e-9 tolerance.
		assertEquals(46.0207, zermatt.getLatitude(), 1e-9);
		assertTrue(zermatt.isTopDestination());
		assertTrue(zermatt.getHasHikingFacilities());
		assertFalse(overview.getSkiResortOverviews().get(1).getHasHikingFacilities());
		// Date-only values are midnight in Switzerland.
		assertEquals(instant("2026-11-13T23:00:00Z"), zermatt.getSeasonStart());
		assertEquals(38, zermatt.getFacilities().getOpen());
		assertEquals(52, zermatt.getFacilities().getTotal());
		assertEquals(150f, zermatt.getSki().getOpenKm(), 0f);

		Image landscape = zermatt.getImages().getLandscape().get(0);
		// Image URLs, keyed by density, also read as ordered pairs; index 1 is the 2x one.
		assertEquals(4, landscape.getUrls().size());
		assertEquals("2x", landscape.getUrls().get(1).getKey());
		assertEquals("http://localhost:8377/images/landscape_1.png", landscape.getUrls().get(1).getValue());
		assertEquals("View of Matterhorn", landscape.getTexts().getEn().getTitle());
		// Portraits read as an empty list, not null.
		assertEquals(0, zermatt.getImages().getPortrait().size());
		assertEquals(1, zermatt.getImages().getWebcams().size());

		Weather weather = zermatt.getWeather();
		assertEquals(95, weather.getSnowDepthArenaHighCm());
		assertEquals(3, weather.getConditionCodeSnow());
		assertEquals(instant("2026-12-17T07:00:00Z"), weather.getAvalancheInfoDate());
		assertEquals("https://meteo.example.ch/berg/zermatt", weather.getUrl());
		assertEquals(3, weather.getForecasts().size());
		Forecast first = weather.getForecasts().get(0);
		// A date-only forecast day reads as 23:00 UTC on the day before, which is Swiss midnight
		// at UTC+1 in winter.
		assertEquals(instant("2026-12-16T23:00:00Z"), first.getDate());
		assertEquals(-6f, first.getTemperatureCelsius(), 0f);
		assertEquals(2, first.getConditionCode());
	}

	@Test
	public void detailParsesWithItsActivitiesLinksImagesWeatherAndDates() throws IOException {
		SkiResortDetail detail = read("station_1001.json", SkiResortDetail.class);

		assertEquals("1001", detail.getId());
		assertEquals("Zermatt", detail.getName());
		assertEquals("Valais", detail.getRegionNames().get(1).getValue());
		assertEquals(instant("2026-12-17T06:45:00Z"), detail.getLastUpdate());

		assertEquals("+41 27 555 01 10", detail.getGeneral().getPhoneBB());
		assertEquals(92f, detail.getGeneral().getPriceAdult(), 0f);
		assertEquals(instant("2026-11-13T23:00:00Z"), detail.getGeneral().getSeasonStart());
		// Times of day ("08:30") are read on 1 January 1970 in Switzerland.
		assertEquals(instant("1970-01-01T07:30:00Z"), detail.getGeneral().getFacilitiesOpeningTime());

		assertEquals(2, detail.getImages().getPortrait().size());
		assertEquals("Piste map", detail.getImages().getSkimap().get(0).getTexts().getEn().getTitle());
		assertEquals(7, detail.getWeather().getForecasts().size());

		// Index 2 is the ski school link; its French URL is read through LocalizedLinks.getFr.
		assertEquals(6, detail.getLinks().size());
		Link skiSchool = detail.getLinks().get(2);
		assertEquals("SKI_SCHOOL", skiSchool.getType());
		assertEquals("https://school.zermatt.example.ch/fr", skiSchool.getLocalizedLinks().getFr().getUrl());

		assertEquals(66, detail.getSki().getSlopes().getTotal());
		assertEquals(38, detail.getSki().getFacilities().getOpen());
		assertEquals(1620, detail.getSki().getLowestPointMeters());
		// Switzerland is at UTC+1 in January, so a closing time of 21:30 Swiss time reads as 20:30
		// UTC on 1 January 1970.
		assertEquals(instant("1970-01-01T20:30:00Z"), detail.getSki().getFloodlit().getClosingTime());
		assertEquals(7.2f, detail.getCrossCountry().getClassic().getOpenKm(), 0f);
		assertEquals(3, detail.getSnowboard().getSnowParks().getTotal());
		assertEquals(0.85f, detail.getTobogganing().getRuns().getContinuousPassableProportion(), 0f);
		assertEquals(12f, detail.getHiking().getSnowshoe().getOpenKm(), 0f);
		assertEquals("http://localhost:8377/pdf/skimap_1001.pdf", detail.getSkimapPdf().getUrl());
		assertEquals(587, detail.getSkimapPdf().getFilesizeBytes());
	}

	/**
	 * Screens show "no value" for Integer.MIN_VALUE; forecasts the server sends without a number
	 * are dropped.
	 */
	@Test
	public void missingWeatherValuesReadAsNoValue() {
		// The arena depth is absent, the resort depth is an explicit null, and the first forecast
		// has no temperatureCelsius.
		Weather weather = mGson.fromJson("{\"snowDepthResortCm\": null, \"forecasts\": ["
				+ "{\"date\": \"2026-12-17\", \"conditionCode\": 2},"
				+ "{\"date\": \"2026-12-18\", \"temperatureCelsius\": -1.5, \"conditionCode\": 3}]}", Weather.class);

		// Absent and null values both read as Integer.MIN_VALUE.
		assertEquals(Integer.MIN_VALUE, weather.getSnowDepthArenaHighCm());
		assertEquals(Integer.MIN_VALUE, weather.getSnowDepthResortCm());
		// Only the second forecast, with code 3, is kept.
		assertEquals(1, weather.getForecasts().size());
		assertEquals(3, weather.getForecasts().get(0).getConditionCode());
	}

	/** One Gson serves every download thread, so dates read at the same time must stay right. */
	@Test
	public void datesReadOnSeveralThreadsAtOnceStayRight() throws Exception {
		// Four threads run 19 tasks, one per day from 10 to 28 December, so parses on the shared
		// Gson overlap.
		ExecutorService pool = Executors.newFixedThreadPool(4);
		List<Future<?>> reads = new ArrayList<>();
		for (int day = 10; day <= 28; day++) {
			// The +0100 offset puts 08:30 local time at 07:30 UTC; for example, day 10 expects
			// 2026-12-10T07:30:00Z.
			String json = String.format("\"2026-12-%dT08:30:00+0100\"", day);
			Date expected = instant(String.format("2026-12-%dT07:30:00Z", day));
			reads.add(pool.submit(() -> {
				// Running 300 repeats per task makes overlapping parses likely.
				for (int i = 0; i < 300; i++) {
					assertEquals(expected, mGson.fromJson(json, Date.class));
				}
				return null;
			}));
		}
		try {
			for (Future<?> read : reads) {
				// get rethrows a task's assertion failure wrapped in an ExecutionException, which
				// fails the test.
				read.get();
			}
		} finally {
			// If a get throws, shutdownNow interrupts the reads still running, so no thread
			// outlives the test.
			pool.shutdownNow();
		}
	}

	private <T> T read(String name, Class<T> type) throws IOException {
		// The path is resolved against the working directory, so the test must run where
		// stubs/data is reachable. The reader closes even if parsing fails.
		try (Reader reader = Files.newBufferedReader(Paths.get("stubs/data", name), StandardCharsets.UTF_8)) {
			return mGson.fromJson(reader, type);
		}
	}

	/**
	 * Expected dates come from ISO UTC instants, so they do not depend on the JVM's default time
	 * zone.
	 */
	private static Date instant(String iso) {
		return Date.from(Instant.parse(iso));
	}
}

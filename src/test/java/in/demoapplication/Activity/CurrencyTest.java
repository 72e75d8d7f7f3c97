/*
 * Runs a local rates server as its own JVM process, drives the Currency tab with it, and checks
 * the rows against amounts computed from the server's rates file. startServer publishes the
 * server's address as the rates.url property, and stopServer, run after each test, kills the
 * process and restores that property. awaitFetches follows every change before any rows are read.
 */
package in.demoapplication.Activity;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.os.AsyncTask;
import android.view.View;

import in.demoapplication.Activity.TabFragment.CurrencyFragment;
import in.demoapplication.R;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Test;

/** The Currency screen against the stand-in rates server of stubs/, started as the README says. */
public class CurrencyTest extends ScreenTest {
    private static final String[] CODES = {"INR", "USD", "EUR", "JPY", "GBP", "AUD", "CHF", "CAD"};
    /**
     * Read when JUnit creates the test instance, before startServer overwrites the property, so
     * stopServer can put the earlier value back.
     */
    private final String ratesUrl = System.getProperty("rates.url");
    private Process server;

    @After
    public void stopServer() {
        if (server != null) server.destroyForcibly();
        // System.setProperty rejects a null value, so a property that was unset is cleared
        // instead.
        if (ratesUrl == null) System.clearProperty("rates.url");
        else System.setProperty("rates.url", ratesUrl);
    }

    private void startServer() throws Exception {
        int port;
        // Binding port 0 lets the system choose a free port; the socket closes again so the server
        // can bind to it.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // Starts the source file with the same JDK that runs the tests; output is discarded so an
        // unread pipe cannot fill up and stall the server.
        server = new ProcessBuilder(java, "stubs/RatesServer.java", String.valueOf(port))
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        long deadline = System.currentTimeMillis() + 30000;
        while (true) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                break;
            } catch (java.io.IOException notYet) {
                assertTrue("rates server started", System.currentTimeMillis() < deadline);
                Thread.sleep(100);
            }
        }
        System.setProperty("rates.url", "http://localhost:" + port);
    }

    /** Waits until every fetch started so far has finished and shown its rows. */
    private static void awaitFetches() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // SERIAL_EXECUTOR runs tasks one at a time in submission order, so the latch counts down
        // only after earlier queued work has finished. idle then runs whatever those tasks posted
        // to the main looper.
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        assertTrue(done.await(30, SECONDS));
        idle();
    }

    /** What the rows must show: the amount in each code, from the server's reference table. */
    private static double[] amounts(Properties perEuro, String base, double amount) {
        double[] amounts = new double[CODES.length];
        for (int i = 0; i < CODES.length; i++) {
            // Rates are per euro, so the base cancels out: with USD as the base, the USD row is
            // amount * r / r, exactly 2 for an amount of 2.
            amounts[i] = amount * Double.parseDouble(perEuro.getProperty(CODES[i]))
                    / Double.parseDouble(perEuro.getProperty(base));
        }
        return amounts;
    }

    @Test
    public void convertsWithTheRatesOfThePickedBaseAndKeepsThemWhenAFetchFails() throws Exception {
        startServer();
        Properties perEuro = new Properties();
        try (Reader in = new FileReader("stubs/rates.properties")) {
            perEuro.load(in);
        }
        View currency = open(1, CurrencyFragment.class);
        type(currency, R.id.editText5, "2");
        awaitFetches();
        assertRows(currency, R.id.converter_list5, CODES, amounts(perEuro, "INR", 2));
        pick(currency, R.id.button_dialog, 1);
        awaitFetches();
        assertRows(currency, R.id.converter_list5, CODES, amounts(perEuro, "USD", 2));
        String[][] shown = rows(currency, R.id.converter_list5);
        assertArrayEquals(new String[] {"USD", "2"}, shown[1]);

        // waitFor makes sure the server is gone before 3 is typed; the rows must then stay exactly
        // as they were for 2 USD.
        server.destroyForcibly().waitFor();
        type(currency, R.id.editText5, "3");
        awaitFetches();
        assertArrayEquals(shown, rows(currency, R.id.converter_list5));
    }
}

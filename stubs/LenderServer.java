// Stand-in for the lender's server, which can't be had here: a small HTTP server answering the
// /pit/*.php requests that the app sends, the way the app's code reads them ({"feedback":[{...}]}).
// Accounts, levels and support's messages come from accounts.txt beside this file; loans and
// messages are kept in memory. Run from the project's root: java stubs/LenderServer.java PORT [DATAFILE]
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LenderServer {
    static final Map<String, String[]> levels = new HashMap<>();   // name -> percx, clx, scrolling, Amount, Interest, Duration, Remarks, share
    static final Map<String, String[]> accounts = new HashMap<>(); // phone -> Name, Gender, Idno, Email, Dob, Pin, level
    static final List<Map<String, String>> loans = new ArrayList<>();
    static final List<Map<String, String>> messages = new ArrayList<>();
    static int lastId = 0;

    public static void main(String[] args) throws IOException {
        for (String line : Files.readAllLines(Path.of(args.length > 1 ? args[1] : "stubs/accounts.txt"))) {
            String[] f = line.split("\\|", -1);
            if (f[0].equals("level")) levels.put(f[1], slice(f, 2));
            else if (f[0].equals("account")) accounts.put(f[1], slice(f, 2));
            else if (f[0].equals("message")) addMessage(f[1], f[3], f[2], "in", f[4]);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/pit/", LenderServer::handle);
        server.start();
        System.out.println("Lender server stand-in on http://127.0.0.1:" + args[0]);
    }

    static String[] slice(String[] f, int from) {
        String[] out = new String[f.length - from];
        System.arraycopy(f, from, out, 0, out.length);
        return out;
    }

    static synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        String path = exchange.getRequestURI().getPath();
        List<Map<String, String>> rows = answer(path.substring(path.lastIndexOf('/') + 1), q);
        byte[] body = rows == null ? "not found".getBytes() : json(rows).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(rows == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static List<Map<String, String>> answer(String page, Map<String, String> q) {
        String phone = q.getOrDefault("phone", q.getOrDefault("Phone", ""));
        String[] account = accounts.get(phone);
        String[] level = levels.get(account == null ? "default" : account[6]);
        List<Map<String, String>> rows = new ArrayList<>();
        Map<String, String> row = new LinkedHashMap<>();
        switch (page) {
            case "check_if_exist.php":
                String[] known = account == null ? new String[]{"0", "0", "0", "0", "0"} : account;
                put(row, "Name", known[0], "Phone", phone, "Gender", known[1], "Idno", known[2],
                        "Email", known[3], "Dob", known[4], "Status", "1");
                break;
            case "pit_levels.php":
                Map<String, String> open = outstanding(phone);
                put(row, "percx", level[0], "clx", level[1], "Balance", open == null ? "0" : open.get("Balance"),
                        "duedate", open == null ? "" : open.get("Next"), "scrolling", level[2], "Amount", level[3],
                        "Interest", level[4], "Duration", level[5], "Remarks", level[6], "share", level[7]);
                break;
            case "login.php":
                put(row, "Status", account != null && account[5].equals(q.get("Pin")) ? "1" : "0");
                break;
            case "apply_loan.php":
                return List.of(applyLoan(phone, q.getOrDefault("amount", ""), level));
            case "loan_history.php":
                for (Map<String, String> loan : loans) if (loan.get("Account").equals(phone)) rows.add(loan);
                return rows;
            case "messages.php":
                for (Map<String, String> message : messages) if (message.get("phone").equals(phone)) rows.add(message);
                return rows;
            case "send_message.php":
                String text = q.getOrDefault("message", "").trim();
                if (!text.isEmpty()) addMessage(phone, text, phone, "out", today("dd-MM-yyyy", 0));
                put(row, "Status", text.isEmpty() ? "0" : "1");
                break;
            default:
                return null;
        }
        rows.add(row);
        return rows;
    }

    static Map<String, String> applyLoan(String phone, String asked, String[] level) {
        Map<String, String> row = new LinkedHashMap<>();
        double amount, limit = Double.parseDouble(level[3]);
        try {
            amount = Double.parseDouble(asked);
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (outstanding(phone) != null) {
            return put(row, "Status", "0", "message", "You have a loan outstanding. Repay it before you apply again.");
        }
        if (amount <= 0 || amount > limit) {
            return put(row, "Status", "0", "message", "Apply for an amount from 1 to KSH " + number(limit) + ".");
        }
        int days = Integer.parseInt(level[5]);
        String balance = number(amount + amount * Double.parseDouble(level[4]) / 100);
        Map<String, String> loan = new LinkedHashMap<>();
        put(loan, "id", String.valueOf(++lastId), "Amount", number(amount), "Installment", balance,
                "Duration", String.valueOf(days), "Balance", balance, "Account", phone, "Status", "Active",
                "Next", today("yyyy-MM-dd", days), "Datee", today("yyyy-MM-dd", 0));
        loans.add(loan);
        return put(row, "Status", "1", "message", "Your loan of KSH " + number(amount) + " is approved. Repay KSH "
                + balance + " by " + loan.get("Next") + ".");
    }

    static Map<String, String> outstanding(String phone) {
        for (Map<String, String> loan : loans) {
            if (loan.get("Account").equals(phone) && Double.parseDouble(loan.get("Balance")) > 0) return loan;
        }
        return null;
    }

    static void addMessage(String phone, String text, String sender, String way, String date) {
        Map<String, String> message = new LinkedHashMap<>();
        messages.add(put(message, "id", String.valueOf(++lastId), "phone", phone, "message", text, "sender", sender,
                "way", way, "status", "1", "date", date));
    }

    static Map<String, String> put(Map<String, String> row, String... pairs) {
        for (int i = 0; i < pairs.length; i += 2) row.put(pairs[i], pairs[i + 1]);
        return row;
    }

    static String number(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format("%.2f", value);
    }

    static String today(String pattern, int plusDays) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, plusDays);
        return new SimpleDateFormat(pattern).format(calendar.getTime());
    }

    static String json(List<Map<String, String>> rows) {
        StringBuilder out = new StringBuilder("{\"feedback\":[");
        for (int r = 0; r < rows.size(); r++) {
            out.append(r == 0 ? "{" : ",{");
            int i = 0;
            for (Map.Entry<String, String> e : rows.get(r).entrySet()) {
                out.append(i++ == 0 ? "" : ",").append(quote(e.getKey())).append(':').append(quote(e.getValue()));
            }
            out.append('}');
        }
        return out.append("]}").toString();
    }

    static String quote(String s) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') out.append('\\').append(c);
            else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
            else out.append(c);
        }
        return out.append('"').toString();
    }
}

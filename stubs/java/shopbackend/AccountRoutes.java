// Backend stand-in for local runs and tests: accounts (register, login, features, passwords, location).
package shopbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.Random;

public final class AccountRoutes {
    private static final Random RANDOM = new Random();

    private AccountRoutes() {
    }

    public static void register(ShopBackend b) {
        b.route("register", c -> {
            String email = c.field("Email");
            if (byLogin(c.db(), email) != null)
                return Json.fail("An account with this e-mail already exists.");
            JsonArray users = Json.array(c.db(), "users"), customers = Json.array(c.db(), "customers");
            int customerId = Math.max(Json.nextId(customers, "CustomerID"), Json.nextId(users, "CustomerID"));
            String name = fullName(c.field("FirstName"), c.field("LastName"));
            String business = c.field("BusinessName");
            users.add(Json.obj("UserID", Json.nextId(users, "UserID"), "UserName", email, "Email", email,
                    "Password", c.field("Password"), "Role", "CustomerUser", "CustomerID", customerId,
                    "FirstName", c.field("FirstName"), "LastName", c.field("LastName"), "Phone", c.field("Phone"),
                    "IsParent", false));
            customers.add(Json.obj("CustomerID", customerId, "CustomerName", business == null || business.isEmpty() ? name : business,
                    "ContactName", name, "Email", email, "Phone1", c.field("Phone"), "AccountType", "Account",
                    "IsActive", true, "IsRep", false, "DebtorOnHold", false, "IsSundayrdering", false));
            return Json.obj("ResponseCode", "200", "Message", "Registration successful. You can now log in.");
        });

        b.route("token", c -> {
            JsonObject u = byLogin(c.db(), c.field("username"));
            if (u == null || !Json.str(u, "Password").equals(c.field("password")))
                return c.status(400, Json.obj("error", "invalid_grant", "error_description", "The user name or password is incorrect."));
            ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
            return Json.obj("access_token", b.issueToken(u), "token_type", "bearer", "expires_in", 1209599,
                    "userName", Json.str(u, "UserName"), "role", Json.str(u, "Role"), "userID", Json.str(u, "UserID"),
                    "customerID", Json.str(u, "CustomerID"), "Name", fullName(Json.str(u, "FirstName"), Json.str(u, "LastName")),
                    "isParent", u.get("IsParent").getAsBoolean(),
                    "issued", now.format(DateTimeFormatter.RFC_1123_DATE_TIME),
                    "expires", now.plusDays(14).format(DateTimeFormatter.RFC_1123_DATE_TIME));
        });

        b.route("getCustomerFeature", c -> {
            JsonObject caller = c.field("UserID") != null ? Json.find(Json.array(c.db(), "users"), "UserID", c.field("UserID")) : c.user();
            String id = c.field("CustomerID") != null ? c.field("CustomerID") : Json.str(caller, "CustomerID");
            JsonObject customer = Json.find(Json.array(c.db(), "customers"), "CustomerID", id);
            JsonObject u = customer == null || caller != null && id.equals(Json.str(caller, "CustomerID")) ? caller
                    : Json.find(Json.array(c.db(), "users"), "CustomerID", id);
            if (customer == null && u == null)
                return Json.fail("No such customer.");
            JsonObject features = c.db().has("customerFeatures") ? c.db().getAsJsonObject("customerFeatures") : new JsonObject();
            JsonObject flags = features.has("default") ? features.getAsJsonObject("default").deepCopy() : new JsonObject();
            if (features.has(id))
                for (Map.Entry<String, JsonElement> e : features.getAsJsonObject(id).entrySet())
                    flags.add(e.getKey(), e.getValue());
            JsonObject detail = customer != null ? customer.deepCopy() : Json.obj("CustomerID", u.get("CustomerID"),
                    "CustomerName", fullName(Json.str(u, "FirstName"), Json.str(u, "LastName")), "Email", Json.str(u, "Email"),
                    "IsActive", true, "IsRep", "SalesRep".equals(Json.str(u, "Role")), "DebtorOnHold", false);
            if (u != null) {
                detail.add("UserID", u.get("UserID"));
                detail.add("FirstName", u.get("FirstName"));
                detail.add("LastName", u.get("LastName"));
                flags.add("UserID", u.get("UserID"));
            }
            flags.add("ID", detail.get("CustomerID"));
            JsonArray details = new JsonArray();
            details.add(detail);
            return Json.ok(Json.obj("customerFeatures", flags, "customerDetails", details,
                    "ContactDetails", Json.array(c.db(), "contactDetails"), "DeliveryCharges", Json.array(c.db(), "deliveryCharges"),
                    "PDFDetails", Json.obj("IsGrouped", false)));
        });

        b.route("forgotPassword", c -> {
            JsonObject u = byLogin(c.db(), c.field("email"));
            if (u == null)
                return Json.fail("No account is registered with this e-mail.");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            u.addProperty("ResetCode", code);
            return Json.obj("ResponseCode", "200", "Message", code);
        });

        b.route("resetPassword", c -> {
            JsonObject u = Json.find(Json.array(c.db(), "users"), "ResetCode", c.field("Code"));
            if (u == null)
                return Json.fail("The reset code is not valid.");
            u.remove("ResetCode");
            u.addProperty("Password", c.field("NewPassword"));
            return Json.obj("ResponseCode", "200", "Message", "Your password has been reset.");
        });

        b.route("changePassword", c -> {
            JsonObject u = c.user() != null ? c.user() : Json.find(Json.array(c.db(), "users"), "UserID", c.field("UserID"));
            if (u == null)
                return c.status(401, Json.obj("Message", "Authorization has been denied for this request."));
            if (!Json.str(u, "Password").equals(c.field("OldPassword")))
                return Json.fail("The old password is incorrect.");
            u.addProperty("Password", c.field("NewPassword"));
            return Json.obj("ResponseCode", "200", "Message", "Your password has been changed.");
        });

        b.route("uploadLocation", c -> {
            String id = c.field("UserID") != null ? c.field("UserID") : Json.str(c.user(), "UserID");
            if (!c.db().has("locations"))
                c.db().add("locations", new JsonObject());
            c.db().getAsJsonObject("locations").add(id, Json.obj("Latitude", c.field("Latitude"),
                    "Longitude", c.field("Longitude"), "Time", System.currentTimeMillis()));
            return Json.obj("ResponseCode", "200", "Message", "Location saved.");
        });
    }

    /** A missing last name counts as empty. */
    private static String fullName(String first, String last) {
        return last == null || last.isEmpty() ? first : first + " " + last;
    }

    static JsonObject byLogin(JsonObject db, String login) {
        for (JsonElement e : Json.array(db, "users")) {
            JsonObject u = e.getAsJsonObject();
            if (login != null && (login.equalsIgnoreCase(Json.str(u, "Email")) || login.equalsIgnoreCase(Json.str(u, "UserName"))))
                return u;
        }
        return null;
    }
}

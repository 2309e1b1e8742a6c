// Backend stand-in for local runs and tests: a sales rep's customers (by SalesmanCode), child customers, their features, run number and pantry lists.
package shopbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;

public final class RepRoutes {
    private static final String NOT_YOURS = "This customer is not one of yours.";

    private RepRoutes() {
    }

    public static void register(ShopBackend b) {
        b.route("getRepCustomer", c -> Json.ok(Json.obj("Customers", customers(c, null))));

        b.route("getChildCustomer", c -> Json.ok(customers(c, c.field("CustomerID"))));

        b.route("getCustomerFeatureForRep", c -> {
            JsonObject customer = served(c, c.field("CustomerID"));
            if (customer == null)
                return Json.fail(NOT_YOURS);
            JsonObject features = c.db().getAsJsonObject("customerFeatures");
            JsonObject flags = features.getAsJsonObject("default").deepCopy();
            if (features.has(Json.str(customer, "CustomerID")))
                for (Map.Entry<String, JsonElement> e : features.getAsJsonObject(Json.str(customer, "CustomerID")).entrySet())
                    flags.add(e.getKey(), e.getValue());
            flags.add("ID", customer.get("CustomerID"));
            flags.add("UserID", c.user().get("UserID"));
            JsonArray details = new JsonArray();
            details.add(customer.deepCopy());
            return Json.ok(Json.obj("customerFeatures", flags, "customerDetails", details, "ContactDetails", Json.array(c.db(), "contactDetails"),
                    "DeliveryCharges", Json.array(c.db(), "deliveryCharges"), "PDFDetails", Json.obj("IsGrouped", false)));
        });

        b.route("getRunNumber", c -> {
            JsonObject customer = served(c, c.field("CustomerID"));
            if (customer == null)
                return Json.fail(NOT_YOURS);
            JsonArray details = new JsonArray();
            details.add(Json.obj("CustomerID", customer.get("CustomerID"), "RunNo", customer.get("RunNo")));
            return Json.ok(Json.obj("customerDetails", details));
        });

        b.route("getCustomerPantryList", c -> {
            if (served(c, c.field("customerID")) == null)
                return Json.fail(NOT_YOURS);
            JsonArray lists = new JsonArray();
            for (JsonElement e : Json.filter(Json.array(c.db(), "pantryLists"), "CustomerID", c.field("customerID"))) {
                JsonObject list = e.getAsJsonObject().deepCopy();
                list.remove("Items");
                list.addProperty("IsActive", true);
                lists.add(list);
            }
            return Json.ok(lists);
        });
    }

    /** One page (PageIndex from 1) of the caller's customers: those without a parent, or the children of parentId; Searchtext matches name or code. */
    private static JsonArray customers(Call c, String parentId) {
        String search = c.field("Searchtext") == null ? "" : c.field("Searchtext").trim().toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (JsonElement e : Json.array(c.db(), "customers")) {
            JsonObject customer = e.getAsJsonObject();
            if (served(c, Json.str(customer, "CustomerID")) != null && (parentId == null ? !customer.has("ParentCustomerID")
                    : parentId.equals(Json.str(customer, "ParentCustomerID")))
                    && (Json.str(customer, "CustomerName") + " " + Json.str(customer, "AlphaCode")).toLowerCase(Locale.ROOT).contains(search)) {
                JsonObject row = customer.deepCopy();
                row.addProperty("IsParent", Json.find(Json.array(c.db(), "customers"), "ParentCustomerID", customer.get("CustomerID")) != null);
                found.add(row);
            }
        }
        int size = c.field("PageSize") == null ? 20 : Math.max(1, Integer.parseInt(c.field("PageSize")));
        int index = c.field("PageIndex") == null ? 1 : Math.max(1, Integer.parseInt(c.field("PageIndex")));
        JsonArray page = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(found.size(), index * size); i++) page.add(found.get(i));
        return page;
    }

    /** The customer if the caller is the sales rep with its SalesmanCode, else null. */
    private static JsonObject served(Call c, String customerId) {
        JsonObject customer = Json.find(Json.array(c.db(), "customers"), "CustomerID", customerId);
        String code = Json.str(c.user(), "SalesmanCode");
        return customer != null && code != null && code.equals(Json.str(customer, "SalesmanCode")) ? customer : null;
    }
}

// Backend stand-in for local runs and tests: categories, products, filters, barcodes, enquiries, special prices.
package shopbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class CatalogueRoutes {
    private CatalogueRoutes() {
    }

    public static void register(ShopBackend b) {
        b.route("getCategories", c -> {
            JsonArray categories = Json.array(c.db(), "categories");
            if (!"true".equals(c.field("showSubOnly")))
                return Json.ok(categories);
            JsonArray subs = new JsonArray();
            for (JsonElement e : categories)
                for (JsonElement s : Json.array(e.getAsJsonObject(), "SubCategories")) {
                    JsonObject sub = s.getAsJsonObject().deepCopy();
                    sub.add("MCategoryName", e.getAsJsonObject().get("MCategoryName"));
                    sub.addProperty("IsActive", true);
                    subs.add(sub);
                }
            return Json.ok(subs);
        });

        b.route("getFilters", c -> Json.ok(Json.array(c.db(), "filters")));

        b.route("getProducts", c -> {
            String customerId = customerId(c);
            List<JsonObject> found = new ArrayList<>();
            String pantryId = c.field("PantryListID");
            if (pantryId != null) {
                JsonObject list = Json.find(Json.array(c.db(), "pantryLists"), "PantryListID", pantryId);
                List<JsonObject> items = new ArrayList<>();
                if (list != null)
                    for (JsonElement e : Json.array(list, "Items")) items.add(e.getAsJsonObject());
                items.sort((x, y) -> Integer.compare(x.has("SortOrder") ? x.get("SortOrder").getAsInt() : 0, y.has("SortOrder") ? y.get("SortOrder").getAsInt() : 0));
                for (JsonObject item : items) {
                    JsonObject p = Json.find(Json.array(c.db(), "products"), "ProductID", Json.str(item, "ProductID"));
                    if (p == null) continue;
                    JsonObject v = view(c.db(), customerId, p);
                    v.addProperty("PantryListID", Integer.parseInt(pantryId));
                    v.add("PantryItemID", p.get("ProductID"));
                    found.add(v);
                }
            } else {
                String search = c.field("Searchtext") == null ? "" : c.field("Searchtext").trim().toLowerCase(Locale.ROOT);
                for (JsonElement e : Json.array(c.db(), "products")) {
                    JsonObject p = e.getAsJsonObject();
                    if (matches(c, p, "MainCategoryID", "MainCategoryID") && matches(c, p, "SubCategoryID", "CategoryID")
                            && matches(c, p, "FilterID", "FilterID")
                            && (!"true".equals(c.field("IsSpecial")) || p.get("IsSpecial").getAsBoolean())
                            && (search.isEmpty() || (Json.str(p, "ProductName") + " " + Json.str(p, "ProductCode")).toLowerCase(Locale.ROOT).contains(search)))
                        found.add(view(c.db(), customerId, p));
                }
            }
            int size = c.field("PageSize") == null ? 20 : Math.max(1, Integer.parseInt(c.field("PageSize")));
            int index = c.field("PageIndex") == null ? 1 : Math.max(1, Integer.parseInt(c.field("PageIndex")));
            JsonArray page = new JsonArray();
            for (int i = (index - 1) * size; i < Math.min(found.size(), index * size); i++) page.add(found.get(i));
            JsonObject saved = null;
            for (JsonElement o : Json.filter(Json.array(c.db(), "orders"), "CustomerID", customerId))
                if (o.getAsJsonObject().has("IsSavedOrder") && o.getAsJsonObject().get("IsSavedOrder").getAsBoolean()) saved = o.getAsJsonObject();
            JsonObject result = Json.obj("products", page, "TotalResults", found.size(), "TotalPages", (found.size() + size - 1) / size,
                    "SavedOrder", saved == null ? null : saved.get("OrderID"));
            return Json.obj("ResponseCode", "200", "Message", page.size() > 0 ? "Success"
                    : pantryId != null ? "There are no products in this list yet." : "No products found.", "Result", result);
        });

        b.route("getProductDetail", c -> {
            JsonObject p = Json.find(Json.array(c.db(), "products"), "ProductID", c.field("productID"));
            return p == null ? Json.fail("No such product.") : Json.ok(Json.obj("product", view(c.db(), customerId(c), p)));
        });

        b.route("barcodeScan", c -> {
            JsonObject p = Json.find(Json.array(c.db(), "products"), "Barcode", c.field("barcode"));
            if (p == null)
                return Json.obj("ResponseCode", 404, "Message", "No product found for barcode " + c.field("barcode") + ".");
            return Json.obj("ResponseCode", 200, "Message", "Success", "Result", Json.obj("product", Json.obj("ProductID", p.get("ProductID"),
                    "ProductName", p.get("ProductName"), "ProductCode", p.get("ProductCode"), "Description", p.get("Description"))));
        });

        b.route("sendItemEnquiry", c -> {
            JsonArray enquiries = Json.array(c.db(), "enquiries");
            enquiries.add(Json.obj("EnquiryID", Json.nextId(enquiries, "EnquiryID"), "CustomerID", customerId(c),
                    "ProductID", c.body().get("ProductID"), "Comment", c.field("Comment")));
            return Json.obj("ResponseCode", "200", "Message", "Your enquiry has been sent.");
        });

        b.route("addSpecialPrice", c -> {
            String customerId = customerId(c);
            JsonArray prices = Json.array(c.db(), "specialPrices");
            JsonObject special = null;
            for (JsonElement e : Json.filter(prices, "CustomerID", customerId))
                if (Json.str(e.getAsJsonObject(), "ProductID").equals(c.field("ProductID"))) special = e.getAsJsonObject();
            if (special == null) prices.add(special = Json.obj("CustomerID", Integer.parseInt(customerId), "ProductID", c.body().get("ProductID")));
            double perUnit = c.field("QuantityPerUnit") == null ? 1 : c.body().get("QuantityPerUnit").getAsDouble();
            special.addProperty("Price", c.body().get("Price").getAsDouble() / perUnit);
            special.add("UOMID", c.body().get("UOMID"));
            JsonObject product = Json.find(Json.array(c.db(), "products"), "ProductID", c.field("ProductID"));
            for (JsonElement e : Json.filter(Json.array(c.db(), "carts"), "CartID", customerId)) {
                JsonObject line = e.getAsJsonObject();
                if (Json.str(line, "ProductID").equals(c.field("ProductID"))) {
                    line.addProperty("Price", price(c.db(), customerId, product, Json.str(line, "UnitId")));
                    line.addProperty("IsSpecialPrice", true);
                }
            }
            return Json.obj("ResponseCode", "200", "Message", "Special price saved.");
        });
    }

    /** The customer a call is for: CustomerID of the body, else that of the caller. */
    public static String customerId(Call c) {
        String id = c.field("CustomerID");
        return id != null && !"0".equals(id) ? id : Json.str(c.user(), "CustomerID");
    }

    /** The unit price the customer pays: the special price if one is kept, else the unit's price. */
    public static double price(JsonObject db, String customerId, JsonObject product, String uomId) {
        JsonObject unit = null;
        for (JsonElement u : Json.array(product, "DynamicUOM"))
            if (uomId == null ? unit == null : Json.str(u.getAsJsonObject(), "UOMID").equals(uomId)) unit = u.getAsJsonObject();
        double perUnit = unit == null ? 1 : unit.get("QuantityPerUnit").getAsDouble();
        JsonObject special = special(db, customerId, product);
        if (special != null) return Math.round(special.get("Price").getAsDouble() * perUnit * 100) / 100.0;
        return unit == null ? product.get("Price").getAsDouble() : unit.get("Price").getAsDouble();
    }

    /** A copy of the product as the customer sees it: special price applied, in cart and in pantry marked. */
    public static JsonObject view(JsonObject db, String customerId, JsonObject product) {
        JsonObject v = product.deepCopy();
        boolean special = special(db, customerId, product) != null;
        if (special) {
            for (JsonElement u : Json.array(v, "DynamicUOM")) {
                u.getAsJsonObject().addProperty("Price", price(db, customerId, product, Json.str(u.getAsJsonObject(), "UOMID")));
                u.getAsJsonObject().addProperty("IsSpecial", true);
            }
            double price = price(db, customerId, product, Json.str(product, "UOMID"));
            v.addProperty("Price", price);
            v.addProperty("SpecialPrice", price);
            v.addProperty("IsSpecial", true);
            v.getAsJsonObject("Prices").addProperty("Price", price);
            v.getAsJsonObject("Prices").addProperty("IsSpecial", true);
        }
        boolean inCart = false, inPantry = false;
        for (JsonElement e : Json.filter(Json.array(db, "carts"), "CartID", customerId))
            inCart |= Json.str(e.getAsJsonObject(), "ProductID").equals(Json.str(product, "ProductID"));
        for (JsonElement e : Json.filter(Json.array(db, "pantryLists"), "CustomerID", customerId))
            inPantry |= Json.find(Json.array(e.getAsJsonObject(), "Items"), "ProductID", product.get("ProductID")) != null;
        v.addProperty("IsInCart", inCart);
        v.addProperty("IsInPantry", inPantry);
        return v;
    }

    private static JsonObject special(JsonObject db, String customerId, JsonObject product) {
        for (JsonElement e : Json.filter(Json.array(db, "specialPrices"), "CustomerID", customerId))
            if (Json.str(e.getAsJsonObject(), "ProductID").equals(Json.str(product, "ProductID"))) return e.getAsJsonObject();
        return null;
    }

    private static boolean matches(Call c, JsonObject product, String field, String productField) {
        String want = c.field(field);
        return want == null || "0".equals(want) || want.equals(Json.str(product, productField));
    }
}

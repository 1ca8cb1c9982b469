#!/usr/bin/env python3
"""Resolves the app's libraries the way Gradle would and writes flat Maven poms.

Maven can't resolve AndroidX as published (KMP roots without <type>aar</type>,
exact sibling ranges, nearest-wins). This reads POMs (and Gradle module files for
KMP roots) from the registry, takes the highest requested version of each
artifact, honours the sibling pins in each POM's dependencyManagement, swaps KMP
roots for their -android/-jvm variant, and writes maven/deps-*/pom.xml from
their templates with every artifact listed with its version and type.

  python3 tools/resolve-deps.py deps.txt      (run only when deps.txt changes)
"""
import json
import os
import re
import sys
import urllib.error
import urllib.request
import xml.etree.ElementTree as ET

REPO = os.environ.get("MAVEN_REPO_URL", "https://repo.maven.apache.org/maven2")
CACHE = os.path.expanduser("~/.cache/resolve-deps")
NS = "{http://maven.apache.org/POM/4.0.0}"


def fetch(path):
    cached = os.path.join(CACHE, path)
    if os.path.exists(cached):
        with open(cached, "rb") as f:
            return f.read()
    if os.path.exists(cached + ".404"):
        return None
    os.makedirs(os.path.dirname(cached), exist_ok=True)
    try:
        with urllib.request.urlopen(REPO + "/" + path, timeout=60) as r:
            data = r.read()
    except urllib.error.HTTPError as e:
        if e.code == 404:
            open(cached + ".404", "w").close()
            return None
        raise
    with open(cached, "wb") as f:
        f.write(data)
    return data


def artifact_path(g, a, v, ext):
    return "%s/%s/%s/%s-%s.%s" % (g.replace(".", "/"), a, v, a, v, ext)


def vkey(v):
    parts = re.split(r"[.\-]", v)
    key = []
    for p in parts:
        if p.isdigit():
            key.append((2, int(p), ""))
        else:
            m = re.match(r"([a-zA-Z]+)(\d*)", p)
            word = (m.group(1) if m else p).lower()
            rank = {"dev": 0, "alpha": 1, "a": 1, "beta": 2, "b": 2, "rc": 3, "cr": 3}.get(word, 1.5)
            num = int(m.group(2)) if m and m.group(2) else 0
            key.append((1, rank, num))
    return key


def newer(a, b):
    return vkey(a) > vkey(b)


def clean_version(v):
    v = v.strip()
    if v and v[0] in "[(":
        inner = v[1:-1].split(",")
        return inner[0].strip() or inner[-1].strip()
    return v


def text(el, name):
    c = el.find(NS + name)
    return c.text.strip() if c is not None and c.text else None


def subst(s, props):
    if s is None:
        return None
    for _ in range(5):
        s2 = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        if s2 == s:
            break
        s = s2
    return s


POMS = {}
BAD_IMPORTS = set()   # Maven can't read a POM whose imported BOM isn't served


def pom(g, a, v):
    """(packaging, props, managed{(g,a):v}, deps[(g,a,v,scope,optional,exclusions)], gradle_metadata)"""
    key = (g, a, v)
    if key in POMS:
        return POMS[key]
    data = fetch(artifact_path(g, a, v, "pom"))
    if data is None:
        POMS[key] = None
        return None
    root = ET.fromstring(data)
    props, managed = {}, {}
    parent = root.find(NS + "parent")
    if parent is not None:
        p = pom(text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version"))
        if p:
            props.update(p[1])
            managed.update(p[2])
    props.update({"project.groupId": g, "project.version": v, "project.artifactId": a,
                  "pom.version": v, "version": v, "groupId": g})
    pe = root.find(NS + "properties")
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()
    dm = root.find(NS + "dependencyManagement/" + NS + "dependencies")
    if dm is not None:
        for d in dm.findall(NS + "dependency"):
            dg, da = subst(text(d, "groupId"), props), subst(text(d, "artifactId"), props)
            dv = subst(text(d, "version"), props)
            if not dv:
                continue
            if text(d, "scope") == "import":
                b = pom(dg, da, clean_version(dv))
                if b is None:
                    BAD_IMPORTS.add("%s:%s:%s imports %s:%s:%s" % (g, a, v, dg, da, dv))
                if b:
                    for k, bv in b[2].items():
                        managed.setdefault(k, bv)
            else:
                managed[(dg, da)] = clean_version(dv)
    deps = []
    de = root.find(NS + "dependencies")
    if de is not None:
        for d in de.findall(NS + "dependency"):
            dg, da = subst(text(d, "groupId"), props), subst(text(d, "artifactId"), props)
            dv = subst(text(d, "version"), props) or managed.get((dg, da))
            scope = text(d, "scope") or "compile"
            excl = set()
            for x in d.findall(NS + "exclusions/" + NS + "exclusion"):
                excl.add((text(x, "groupId"), text(x, "artifactId")))
            if dv:
                deps.append((dg, da, clean_version(dv), scope, text(d, "optional") == "true", excl))
    packaging = text(root, "packaging") or "jar"
    result = (packaging, props, managed, deps, b"published-with-gradle-metadata" in data)
    POMS[key] = result
    return result


def variant(g, a, v):
    """The -android or -jvm module a KMP root points at, or None."""
    p = pom(g, a, v)
    if not p:
        for suffix in ("-android", "-jvm"):
            if pom(g, a + suffix, v):
                return g, a + suffix, v
        return None
    if not p[4]:
        return None
    data = fetch(artifact_path(g, a, v, "module"))
    if not data:
        return None
    found = {}
    for var in json.loads(data).get("variants", []):
        at = var.get("available-at")
        if not at:
            continue
        platform = var.get("attributes", {}).get("org.jetbrains.kotlin.platform.type")
        found.setdefault(platform, (at["group"], at["module"], at["version"]))
    return found.get("androidJvm") or found.get("jvm")


def read_spec(path):
    spec = {"main": [], "test": [], "force": [], "exclude": []}
    with open(path) as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if not line:
                continue
            kind, coord = line.split(None, 1)
            spec[kind].append(coord.strip())
    return spec


def matches(pattern, g, a):
    pg, pa = pattern.split(":")[:2]
    return re.fullmatch(pg.replace(".", r"\.").replace("*", ".*"), g) and \
        re.fullmatch(pa.replace("*", ".*"), a)


def resolve(roots, spec, pinned):
    chosen = dict(pinned)   # (g,a) -> version
    requested = {}
    excluded_by = {}

    def forced(g, a, v):
        for f in spec["force"]:
            pat, fv = f.rsplit(" ", 1) if " " in f else f.rsplit(":", 1)
            if matches(pat.strip(), g, a):
                return fv.strip()
        return v

    def dropped(g, a):
        return any(matches(x, g, a) for x in spec["exclude"])

    changed = True
    while changed:
        changed = False
        seen = set()
        queue = [(g, a, v, frozenset()) for g, a, v in roots]
        while queue:
            g, a, v, excl = queue.pop()
            if dropped(g, a) or (g, a) in excl or ("*", "*") in excl:
                continue
            var = variant(g, a, forced(g, a, v))
            if var:
                g, a, v = var
            v = forced(g, a, v)
            requested.setdefault((g, a), set()).add(v)
            cur = chosen.get((g, a))
            if cur is None or (newer(v, cur) and (g, a) not in pinned):
                chosen[(g, a)] = v
                changed = True
            v = chosen[(g, a)]
            if (g, a, v) in seen:
                continue
            seen.add((g, a, v))
            p = pom(g, a, v)
            if p is None:
                continue
            for dg, da, dv, scope, opt, dex in p[3]:
                if scope in ("compile", "runtime") and not opt:
                    queue.append((dg, da, dv, excl | frozenset(dex)))
        # sibling pins: a chosen artifact's dependencyManagement raises siblings of its group
        for (g, a), v in list(chosen.items()):
            p = pom(g, a, v)
            for (mg, ma), mv in (p[2].items() if p else ()):
                if mg == g and (mg, ma) in chosen and newer(mv, chosen[(mg, ma)]) \
                        and (mg, ma) not in pinned:
                    if pom(mg, ma, mv) is not None:
                        chosen[(mg, ma)] = mv
                        changed = True
        roots = roots + [(g, a, v) for (g, a), v in chosen.items()]
    for (g, a), v in chosen.items():
        if pom(g, a, v) is None:
            sys.exit("MISSING in registry: %s:%s:%s" % (g, a, v))
        roots = list(dict.fromkeys(roots))
    # a -jvm dropped when the -android of the same library is there
    for (g, a) in list(chosen):
        base = re.sub(r"-(jvm|desktop)$", "", a)
        if base != a and (g, base + "-android") in chosen:
            del chosen[(g, a)]
        elif (g, a + "-android") in chosen or (g, a + "-jvm") in chosen:
            del chosen[(g, a)]   # an old KMP root requested without Gradle metadata
    return chosen, requested


def packaging(g, a, v):
    p = pom(g, a, v)
    kind = p[0] if p else "jar"
    if kind in ("bundle", "pom", "maven-plugin"):
        kind = "jar"
    if kind == "aar" or fetch(artifact_path(g, a, v, "jar")) is None:
        return "aar" if fetch_head(artifact_path(g, a, v, "aar")) else "jar"
    return kind


def fetch_head(path):
    cached = os.path.join(CACHE, path + ".exists")
    if os.path.exists(cached):
        return True
    req = urllib.request.Request(REPO + "/" + path, method="HEAD")
    try:
        urllib.request.urlopen(req, timeout=60)
    except urllib.error.HTTPError:
        return False
    os.makedirs(os.path.dirname(cached), exist_ok=True)
    open(cached, "w").close()
    return True


def write_pom(template, out, chosen):
    lines = []
    for (g, a), v in sorted(chosen.items()):
        kind = packaging(g, a, v)
        lines.append("    <dependency><groupId>%s</groupId><artifactId>%s</artifactId>"
                     "<version>%s</version>%s<exclusions><exclusion><groupId>*</groupId>"
                     "<artifactId>*</artifactId></exclusion></exclusions></dependency>"
                     % (g, a, v, "<type>aar</type>" if kind == "aar" else ""))
    with open(template) as f:
        body = f.read().replace("<!-- DEPENDENCIES -->", "\n".join(lines))
    with open(out, "w") as f:
        f.write("<!-- GENERATED by tools/resolve-deps.py from deps.txt: do not edit -->\n" + body)


def coords(items):
    out = []
    for c in items:
        g, a, v = c.split(":")[:3]
        out.append((g, a, v))
    return out


def main():
    spec = read_spec(sys.argv[1] if len(sys.argv) > 1 else "deps.txt")
    main_set, req = resolve(coords(spec["main"]), spec, {})
    test_all, treq = resolve(coords(spec["test"]), spec, main_set)
    test_set = {k: v for k, v in test_all.items() if k not in main_set}
    bad = [b for b in BAD_IMPORTS if any(b.startswith("%s:%s:%s " % (g, a, v))
                                         for (g, a), v in list(main_set.items()) + list(test_set.items()))]
    if bad:
        sys.exit("Maven can't read these POMs (BOM not served):\n" + "\n".join(sorted(bad)))
    write_pom("maven/deps-main/pom.template.xml", "maven/deps-main/pom.xml", main_set)
    write_pom("maven/deps-test/pom.template.xml", "maven/deps-test/pom.xml", test_set)
    with open("deps.lock.txt", "w") as f:
        for name, s, r in (("main", main_set, req), ("test", test_set, treq)):
            f.write("## %s: %d artifacts\n" % (name, len(s)))
            for (g, a), v in sorted(s.items()):
                others = sorted(r.get((g, a), set()) - {v}, key=vkey)
                f.write("%s:%s:%s:%s%s\n" % (g, a, v, packaging(g, a, v),
                                             "   (also requested: %s)" % ", ".join(others) if others else ""))
    print("main %d, test %d artifacts" % (len(main_set), len(test_set)))


if __name__ == "__main__":
    main()
